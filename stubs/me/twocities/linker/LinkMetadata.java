package me.twocities.linker;

import java.util.Set;

// Stands for the linker library's LinkMetadata: a route (scheme://host/path) and the Activity it opens.
public final class LinkMetadata {
    private final String link;
    final Class<?> target;
    final Set<QueryParam> queryParams;

    public LinkMetadata(String link, Class<?> target, Set<String> pathParams, Set<QueryParam> queryParams) {
        this.link = link;
        this.target = target;
        this.queryParams = queryParams;
    }

    /** True when the link, its query and fragment left aside, is this route. */
    public boolean matches(String link) {
        return link.split("[?#]", 2)[0].equals(this.link);
    }
}
