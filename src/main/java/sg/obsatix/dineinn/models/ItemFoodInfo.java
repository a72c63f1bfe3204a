/*
 * Holds one food line item: its name, meal type, description, notes, serving notes, image, host
 * display name, serving count, unit price, quantity and total. Four constructors each add one
 * trailing String (servingNotes, then foodImage, then hostDisplayName), and any field not passed
 * stays null. There is no no-argument constructor, so every instance starts from one of these
 * four. Getters and setters pass values through unchanged.
 */
package sg.obsatix.dineinn.models;

public class ItemFoodInfo {
    private String itemName;
    private String mealType;
    private String description;
    private String notes;
    private String servingNotes;
    private String foodImage;
    private String hostDisplayName;
    private int servesNo;
    private double price;
    private int qty;
    /**
     * total is stored as given and is never worked out from price and qty. Neither setPrice nor
     * setQty updates it, so with price 12.5 and qty 2 it reads 25.0 only if the caller supplied
     * 25.0.
     */
    private double total;

    /**
     * Leaves servingNotes, foodImage and hostDisplayName null. notes comes last here, after total,
     * not in field order, and itemName, mealType, description and notes are all Strings, so
     * swapping them by mistake still compiles.
     */
    public ItemFoodInfo(String itemName, String mealType, String description, int servesNo, double price, int qty, double total, String notes) {
        this.itemName = itemName;
        this.mealType = mealType;
        this.description = description;
        this.servesNo = servesNo;
        this.price = price;
        this.qty = qty;
        this.total = total;
        this.notes = notes;
    }

    /**
     * Same as the eight-argument form plus servingNotes; foodImage and hostDisplayName stay null.
     */
    public ItemFoodInfo(String itemName, String mealType, String description, int servesNo, double price, int qty, double total, String notes, String servingNotes) {
        this.itemName = itemName;
        this.mealType = mealType;
        this.description = description;
        this.servesNo = servesNo;
        this.price = price;
        this.qty = qty;
        this.total = total;
        this.notes = notes;
        this.servingNotes = servingNotes;
    }

    /**
     * Adds foodImage to the nine-argument form; only hostDisplayName is left null.
     */
    public ItemFoodInfo(String itemName, String mealType, String description, int servesNo, double price, int qty, double total, String notes, String servingNotes, String foodImage) {
        this.itemName = itemName;
        this.mealType = mealType;
        this.description = description;
        this.servesNo = servesNo;
        this.price = price;
        this.qty = qty;
        this.total = total;
        this.notes = notes;
        this.servingNotes = servingNotes;
        this.foodImage = foodImage;
    }

    /**
     * Sets all eleven fields; the only constructor that fills hostDisplayName.
     */
    public ItemFoodInfo(String itemName, String mealType, String description, int servesNo, double price, int qty, double total, String notes, String servingNotes, String foodImage, String hostDisplayName) {
        this.itemName = itemName;
        this.mealType = mealType;
        this.description = description;
        this.servesNo = servesNo;
        this.price = price;
        this.qty = qty;
        this.total = total;
        this.notes = notes;
        this.servingNotes = servingNotes;
        this.foodImage = foodImage;
        this.hostDisplayName = hostDisplayName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getServesNo() {
        return servesNo;
    }

    public void setServesNo(int servesNo) {
        this.servesNo = servesNo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getServingNotes() {
        return servingNotes;
    }

    public void setServingNotes(String servingNotes) {
        this.servingNotes = servingNotes;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getFoodImage() {
        return foodImage;
    }

    public void setFoodImage(String foodImage) {
        this.foodImage = foodImage;
    }

    public String getHostDisplayName() {
        return hostDisplayName;
    }

    public void setHostDisplayName(String hostDisplayName) {
        this.hostDisplayName = hostDisplayName;
    }
}
