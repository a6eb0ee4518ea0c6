package com.velbelia.android.data.api.model.home;

import java.io.IOException;

public final class SortTypeJsonAdapter extends h.a.a.b_2 {
    private static final com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("id", "name");

    public SortTypeJsonAdapter() {
        super("KotshiJsonAdapter(SortType)");
    }

    @Override
    public Object a(com.d.a.j reader) throws IOException {
        return readSortType(reader);
    }

    public void toJson(com.d.a.p writer, SortType value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            writer.c();
            writer.a("id");
            writer.a(value.getId());
            writer.a("name");
            writer.b(value.getName());
            writer.d();
        }
    }

    @Override
    public void a(com.d.a.p writer, Object value) throws IOException {
        toJson(writer, (SortType) value);
    }

    public SortType readSortType(com.d.a.j reader) throws IOException {
        boolean id_isSet = false;
        StringBuilder missingProperties = null;
        if (reader.h() == com.d.a.j.b_2.NULL) {
            return (SortType) reader.l();
        }
        int id_value = 0;
        String name_value = null;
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
                    name_value = reader.j();
                    break;
                default:
                    break;
            }
        }
        reader.f();
        // Collect the names of required properties that were absent
        if (!id_isSet) {
            missingProperties = h.a.a.a_2.a(null, "id");
        }
        if (name_value == null) {
            missingProperties = h.a.a.a_2.a(missingProperties, "name");
        }
        if (missingProperties == null) {
            return new SortType(id_value, name_value);
        }
        throw new NullPointerException(missingProperties.toString());
    }
}
