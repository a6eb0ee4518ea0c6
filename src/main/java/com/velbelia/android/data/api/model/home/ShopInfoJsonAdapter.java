package com.velbelia.android.data.api.model.home;

import java.io.IOException;
import java.util.List;

public final class ShopInfoJsonAdapter extends h.a.a.b_2 {
    private static final com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("source_shop_name", "source_shop_icon", "source_shop_type", "redirect_url", "evaluates");
    private final com.d.a.f_2<List<Evaluate>> evaluatesAdapter;

    public ShopInfoJsonAdapter(com.d.a.s moshi) {
        super("KotshiJsonAdapter(ShopInfo)");
        this.evaluatesAdapter = moshi.a(com.d.a.u.a(List.class, Evaluate.class));
    }

    @Override
    public Object a(com.d.a.j reader) throws IOException {
        return readShopInfo(reader);
    }

    public void toJson(com.d.a.p writer, ShopInfo value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            writer.c();
            writer.a("source_shop_name");
            writer.b(value.getSourceShopName());
            writer.a("source_shop_icon");
            writer.b(value.getSourceShopIcon());
            writer.a("source_shop_type");
            writer.a(value.getSourceShopType());
            writer.a("redirect_url");
            writer.b(value.getRedirectUrl());
            writer.a("evaluates");
            this.evaluatesAdapter.a(writer, value.getEvaluates());
            writer.d();
        }
    }

    @Override
    public void a(com.d.a.p writer, Object value) throws IOException {
        toJson(writer, (ShopInfo) value);
    }

    public ShopInfo readShopInfo(com.d.a.j reader) throws IOException {
        if (reader.h() == com.d.a.j.b_2.NULL) {
            return (ShopInfo) reader.l();
        }
        int sourceShopType_value = 0;
        List<Evaluate> evaluates_value = null;
        String sourceShopName_value = "";
        String sourceShopIcon_value = "";
        String redirectUrl_value = null;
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
                    sourceShopName_value = reader.j();
                    break;
                case 1:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    sourceShopIcon_value = reader.j();
                    break;
                case 2:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    sourceShopType_value = reader.o();
                    break;
                case 3:
                    if (reader.h() == com.d.a.j.b_2.NULL) {
                        reader.l();
                        break;
                    }
                    redirectUrl_value = reader.j();
                    break;
                case 4:
                    evaluates_value = this.evaluatesAdapter.a(reader);
                    break;
                default:
                    break;
            }
        }
        reader.f();
        return new ShopInfo(sourceShopName_value, sourceShopIcon_value, sourceShopType_value, redirectUrl_value, evaluates_value);
    }
}
