package com.velbelia.android.js;

import com.d.a.p;
import com.d.a.s;
import com.d.a.u;

import java.io.IOException;
import java.util.Map;

public final class JsMessageAdapter extends h.a.a.b_2 {

    private final com.d.a.f_2<Map<String, Object>> mapAdapter;

    private final static com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("method", "scope", "code", "data");

    public JsMessageAdapter(s moshi) {
        super("KotshiJsonAdapter(JsMessage)");
        this.mapAdapter = moshi.a(u.a(Map.class, String.class, Object.class));
    }

    @Override
    public Object a(com.d.a.j reader) throws IOException {
        return fromJson(reader);
    }

    public JsMessage fromJson(com.d.a.j reader) throws IOException {
        if (reader.h() == com.d.a.j.b_2.NULL) {
            return reader.l();
        } else {
            reader.e();
            String messageName = null;
            String messageScope = null;
            int code = 0;
            boolean codeSet = false;
            Map<String, ? extends Object> params = null;
            while (reader.g()) {
                switch (reader.a(OPTIONS)) {
                    case -1:
                        reader.i();
                        reader.p();
                        break;
                    case 0:
                        if (reader.h() == com.d.a.j.b_2.NULL) {
                            reader.l();
                        } else {
                            messageName = reader.j();
                        }
                        break;
                    case 1:
                        if (reader.h() == com.d.a.j.b_2.NULL) {
                            reader.l();
                        } else {
                            messageScope = reader.j();
                        }
                        break;
                    case 2:
                        if (reader.h() == com.d.a.j.b_2.NULL) {
                            reader.l();
                        } else {
                            code = reader.o();
                            codeSet = true;
                        }
                        break;
                    case 3:
                        params = mapAdapter.a(reader);
                        break;
                }
            }
            reader.f();
            StringBuilder nullFields = null;
            if (messageName == null) {
                nullFields = h.a.a.a_2.a(nullFields, "messageName");
            }
            if (messageScope == null) {
                nullFields = h.a.a.a_2.a(nullFields, "messageScope");
            }
            if (!codeSet) {
                nullFields = h.a.a.a_2.a(nullFields, "code");
            }
            if (params == null) {
                nullFields = h.a.a.a_2.a(nullFields, "params");
            }
            if (nullFields != null) {
                throw new NullPointerException(nullFields.toString());
            }
            return new JsMessage(
                    messageName,
                    messageScope,
                    code,
                    params
            );
        }
    }

    public void toJson(p writer, JsMessage value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            writer.c();
            writer.a("method");
            writer.b(value.getMessageName());
            writer.a("scope");
            writer.b(value.getMessageScope());
            writer.a("code");
            writer.a(value.getCode());
            writer.a("data");
            mapAdapter.a(writer, value.getParams());
            writer.d();
        }
    }

    @Override
    public void a(p writer, Object value) throws IOException {
        toJson(writer, (JsMessage) value);
    }

}
