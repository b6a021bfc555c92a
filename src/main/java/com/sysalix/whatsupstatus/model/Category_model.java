/*
 * Holds one category as an integer id paired with a name, both replaceable after construction
 * through plain getters and setters.
 */
package com.sysalix.whatsupstatus.model;

public class Category_model {
    int id;
    String catgory_name="";

    /**
     * Both fields are stored exactly as passed, with no checks on the id or the name.
     */
    public Category_model(int id, String catgory_name) {
        this.id = id;
        this.catgory_name = catgory_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCatgory_name() {
        return catgory_name;
    }

    public void setCatgory_name(String catgory_name) {
        this.catgory_name = catgory_name;
    }
}
