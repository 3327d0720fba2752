package com.abdeveloper.library;

/** Stand-in for abdeveloper's MultiSelectModel (not served by the registry): one choice with an id and a name. */
public class MultiSelectModel {

    private final int id;
    private final String name;

    public MultiSelectModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
