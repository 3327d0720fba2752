package com.abdeveloper.library;

/** Stand-in for abdeveloper's MultiSelectModel (not served by the registry), under its shrunk name b_2: one choice with an id and a name. */
public class b_2 {

    private final int id;
    private final String name;

    public b_2(int id, String name) {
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
