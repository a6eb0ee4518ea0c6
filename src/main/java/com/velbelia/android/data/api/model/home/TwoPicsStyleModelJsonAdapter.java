package com.velbelia.android.data.api.model.home;

import java.io.IOException;
import java.util.List;

public final class TwoPicsStyleModelJsonAdapter extends h.a.a.b_2 {
    private static final com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("id", "style", "data");
    private final com.d.a.f_2<List<TwoPicsData>> dataAdapter;

    public TwoPicsStyleModelJsonAdapter(com.d.a.s moshi) {
        super("KotshiJsonAdapter(TwoPicsStyleModel)");
        this.dataAdapter = moshi.a(com.d.a.u.a(List.class, TwoPicsData.class));
    }

    @Override
    public Object a(com.d.a.j reader) throws IOException {
        return readTwoPicsStyleModel(reader);
    }

    public void toJson(com.d.a.p writer, TwoPicsStyleModel value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            writer.c();
            writer.a("id");
            writer.a(value.getId());
            writer.a("style");
            writer.b(value.getStyle());
            writer.a("data");
            this.dataAdapter.a(writer, value.getData());
            writer.d();
        }
    }

    @Override
    public void a(com.d.a.p writer, Object value) throws IOException {
        toJson(writer, (TwoPicsStyleModel) value);
    }

    public TwoPicsStyleModel readTwoPicsStyleModel(com.d.a.j reader) throws IOException {
        boolean id_isSet = false;
        List<TwoPicsData> data_value = null;
        if (reader.h() == com.d.a.j.b_2.NULL) {
            return (TwoPicsStyleModel) reader.l();
        }
        int id_value = 0;
        String style_value = null;
        reader.e();
        while (reader.g()) {
            switch (reader.a(OPTIONS)) {
                case -1:
                    // Unknown name: skip it and its value
                    reader.i();
                    reader.p();
                    break;
                case 0:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    id_value = reader.o();
                    id_isSet = true;
                    break;
                case 1:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    style_value = reader.j();
                    break;
                case 2:
                    data_value = this.dataAdapter.a(reader);
                    break;
                default:
                    break;
            }
        }
        reader.f();
        // Collect the names of required properties that were absent
        StringBuilder missingProperties = null;
        if (!id_isSet) {
            missingProperties = h.a.a.a_2.a(null, "id");
        }
        if (style_value == null) {
            missingProperties = h.a.a.a_2.a(missingProperties, "style");
        }
        if (data_value == null) {
            missingProperties = h.a.a.a_2.a(missingProperties, "data");
        }
        if (missingProperties == null) {
            return new TwoPicsStyleModel(id_value, style_value, data_value);
        }
        throw new NullPointerException(missingProperties.toString());
    }
}
