package com.sysalix.whatsupstatus.model;

/**
 * One status entry of a category; name holds its text.
 */
public class DostiModel {
    String name;

    public DostiModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
