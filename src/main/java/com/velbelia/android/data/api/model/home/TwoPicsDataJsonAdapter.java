package com.velbelia.android.data.api.model.home;

import java.io.IOException;
import java.util.List;

public final class TwoPicsDataJsonAdapter extends h.a.a.b_2 {
    private static final com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("desc", "images", "title", "url");
    private final com.d.a.f_2<List<String>> imagesAdapter;

    public TwoPicsDataJsonAdapter(com.d.a.s moshi) {
        super("KotshiJsonAdapter(TwoPicsData)");
        this.imagesAdapter = moshi.a(com.d.a.u.a(List.class, String.class));
    }

    @Override
    public Object a(com.d.a.j reader) throws IOException {
        return readTwoPicsData(reader);
    }

    public void toJson(com.d.a.p writer, TwoPicsData value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            writer.c();
            writer.a("desc");
            writer.b(value.getDesc());
            writer.a("images");
            this.imagesAdapter.a(writer, value.getImages());
            writer.a("title");
            writer.b(value.getTitle());
            writer.a("url");
            writer.b(value.getUrl());
            writer.d();
        }
    }

    @Override
    public void a(com.d.a.p writer, Object value) throws IOException {
        toJson(writer, (TwoPicsData) value);
    }

    public TwoPicsData readTwoPicsData(com.d.a.j reader) throws IOException {
        List<String> images_value = null;
        if (reader.h() == com.d.a.j.b_2.NULL) {
            return (TwoPicsData) reader.l();
        }
        String desc_value = null;
        String title_value = null;
        String url_value = null;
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
                    desc_value = reader.j();
                    break;
                case 1:
                    images_value = this.imagesAdapter.a(reader);
                    break;
                case 2:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    title_value = reader.j();
                    break;
                case 3:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    url_value = reader.j();
                    break;
                default:
                    break;
            }
        }
        reader.f();
        // Collect the names of required properties that were absent
        StringBuilder missingProperties = null;
        if (desc_value == null) {
            missingProperties = h.a.a.a_2.a(null, "desc");
        }
        if (images_value == null) {
            missingProperties = h.a.a.a_2.a(missingProperties, "images");
        }
        if (title_value == null) {
            missingProperties = h.a.a.a_2.a(missingProperties, "title");
        }
        if (url_value == null) {
            missingProperties = h.a.a.a_2.a(missingProperties, "url");
        }
        if (missingProperties == null) {
            return new TwoPicsData(desc_value, images_value, title_value, url_value);
        }
        throw new NullPointerException(missingProperties.toString());
    }
}
