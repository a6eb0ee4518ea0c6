package me.twocities.linker;

// Stands for the linker library's QueryParam: a route's query parameter, and whether a link must carry it.
public final class QueryParam {
    final String name;
    final boolean required;

    public QueryParam(String name, boolean required) {
        this.name = name;
        this.required = required;
    }
}
