package com.velbelia.android.js;

import com.d.a.p;
import com.d.a.s;
import com.d.a.u;

import java.io.IOException;
import java.util.Map;

public final class ResponseAdapter extends h.a.a.b_2 {

    private final com.d.a.f_2<Map<String, Object>> mapAdapter;
    private final static com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("scope", "method", "id", "code", "data");

    public ResponseAdapter(s moshi) {
        super("KotshiJsonAdapter(Response)");
        this.mapAdapter = moshi.a(u.a(Map.class, String.class, Object.class));
    }

    @Override
    public Object a(com.d.a.j reader) throws IOException {
        return fromJson(reader);
    }

    public Response fromJson(com.d.a.j reader) throws IOException {
        if (reader.h() == com.d.a.j.b_2.NULL) {
            return reader.l();
        } else {
            reader.e();
            String methodScope = null;
            String methodName = null;
            String methodId = null;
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
                            methodScope = reader.j();
                        }
                        break;
                    case 1:
                        if (reader.h() == com.d.a.j.b_2.NULL) {
                            reader.l();
                        } else {
                            methodName = reader.j();
                        }
                        break;
                    case 2:
                        if (reader.h() == com.d.a.j.b_2.NULL) {
                            reader.l();
                        } else {
                            methodId = reader.j();
                        }
                        break;
                    case 3:
                        if (reader.h() == com.d.a.j.b_2.NULL) {
                            reader.l();
                        } else {
                            code = reader.o();
                            codeSet = true;
                        }
                        break;
                    case 4:
                        params = mapAdapter.a(reader);
                        break;
                }
            }
            reader.f();
            StringBuilder nullFields = null;
            if (methodScope == null) {
                nullFields = h.a.a.a_2.a(nullFields, "methodScope");
            }
            if (methodName == null) {
                nullFields = h.a.a.a_2.a(nullFields, "methodName");
            }
            if (methodId == null) {
                nullFields = h.a.a.a_2.a(nullFields, "methodId");
            }
            if (!codeSet) {
                nullFields = h.a.a.a_2.a(nullFields, "code");
            }
            if (params == null) {
                nullFields = h.a.a.a_2.a(nullFields, "responseParams");
            }
            if (nullFields != null) {
                throw new NullPointerException(nullFields.toString());
            }
            return new Response(
                    methodScope,
                    methodName,
                    methodId,
                    code,
                    params
            );
        }
    }

    public void toJson(p writer, Response value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            writer.c();
            writer.a("scope");
            writer.b(value.getMethodScope());
            writer.a("method");
            writer.b(value.getMethodName());
            writer.a("id");
            writer.b(value.getMethodId());
            writer.a("code");
            writer.a(value.getCode());
            writer.a("data");
            mapAdapter.a(writer, value.getResponseParams());
            writer.d();
        }
    }

    @Override
    public void a(p writer, Object value) throws IOException {
        toJson(writer, (Response) value);
    }

}
