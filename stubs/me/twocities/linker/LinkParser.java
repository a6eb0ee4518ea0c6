package me.twocities.linker;

// Stands for the linker library's LinkParser: a table of routes.
public interface LinkParser {
    /** The route the link matches, or null. */
    LinkMetadata parse(String link);
}
