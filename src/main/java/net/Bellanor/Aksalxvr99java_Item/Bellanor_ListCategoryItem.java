/*
 * Holds one category of the category list: its id, name and image, each read and written through
 * its own accessor.
 */
package net.Bellanor.Aksalxvr99java_Item;

public class Bellanor_ListCategoryItem {

    /**
     * Read from the integer "cid" key of the category answer.
     */
    private int categoryId;
    private String categoryName;
    /**
     * Taken as given from "category_image"; any address is built by whoever displays it.
     */
    private String categoryImage;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
