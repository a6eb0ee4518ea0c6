/*
 * Checks the codec for page requests and replies. parseRequest turns JSON into a Request, or null
 * when a required field such as id is missing, and toJson writes Response and JsMessage objects
 * with their keys in a fixed order. Numbers in params are read as doubles, so 1 becomes 1.0.
 */
package com.velbelia.android.js;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kotlin.Unit;

public class JsonCodecTest {
    @Test
    public void readsPageRequests() {
        assertEquals(new Request("user", "getInfo", "7", singletonMap("n", 1.0)),
                JsonCodecKt.parseRequest("{\"scope\":\"user\",\"method\":\"getInfo\",\"id\":\"7\",\"params\":{\"n\":1}}"));
        // id is required; a bad request reads as null
        assertNull(JsonCodecKt.parseRequest("{\"scope\":\"user\",\"method\":\"getInfo\"}"));
    }

    @Test
    public void writesResponsesAndMessages() {
        assertEquals("{\"scope\":\"user\",\"method\":\"getInfo\",\"id\":\"7\",\"code\":200,\"data\":{\"name\":\"Li\"}}",
                JsonCodecKt.toJson(new Response("user", "getInfo", "7", 200, singletonMap("name", "Li"))));
        // The builder lambda returns Unit because create takes a Kotlin function. setErrorMessage
        // lands inside data as error_message, and code comes out as 200 without being set.
        JsMessage message = JsMessage.Companion.create("page", "onShow", builder -> {
            builder.put("tab", "home").setErrorMessage("none");
            return Unit.INSTANCE;
        });
        assertEquals("{\"method\":\"onShow\",\"scope\":\"page\",\"code\":200,\"data\":{\"tab\":\"home\",\"error_message\":\"none\"}}",
                JsonCodecKt.toJson(message));
    }
}
