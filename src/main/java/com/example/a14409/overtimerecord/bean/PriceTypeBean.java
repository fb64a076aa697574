/*
 * Plain holder for one subsidy or deduction row. PriceTypeDao_Impl copies it to and from the table
 * column by column, and HourWorkActivity fills category, name, price and date. Every field has a
 * getter and a setter and no other logic.
 */
package com.example.a14409.overtimerecord.bean;

/**
 * A subsidy (category "补贴") or a deduction (category "扣款") of one day; date holds that day in
 * milliseconds and price the amount.
 */
public class PriceTypeBean {
    /**
     * An Integer rather than an int, so a bean not yet stored has null here; PriceTypeDao_Impl
     * binds NULL for it and reads a NULL column back as null.
     */
    private Integer id;
    /**
     * Milliseconds as text, e.g. "1700000000000"; the query casts it to an integer to compare it.
     */
    private String date;
    private String category;
    private String icon;
    private String name;
    /**
     * Kept as text; HourWorkActivity writes BigDecimal.toPlainString(), so an amount such as 1E+3
     * is stored as "1000" and never in exponent form.
     */
    private String price;
    private String remark;
    private int iconIdNormal;
    private int iconIdSelect;
    /**
     * Stored as 1 or 0 in the isSelect column and read back as true for any nonzero value; the
     * getter is isSelect() and the setter setSelect().
     */
    private boolean isSelect;
    private String PriceType_ID;
    private String UserId;
    private int LastVersion;
    private int Version;
    private String CreateDT;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getIconIdNormal() { return iconIdNormal; }
    public void setIconIdNormal(int iconIdNormal) { this.iconIdNormal = iconIdNormal; }
    public int getIconIdSelect() { return iconIdSelect; }
    public void setIconIdSelect(int iconIdSelect) { this.iconIdSelect = iconIdSelect; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean select) { isSelect = select; }
    public String getPriceType_ID() { return PriceType_ID; }
    public void setPriceType_ID(String priceType_ID) { PriceType_ID = priceType_ID; }
    public String getUserId() { return UserId; }
    public void setUserId(String userId) { UserId = userId; }
    public int getLastVersion() { return LastVersion; }
    public void setLastVersion(int lastVersion) { LastVersion = lastVersion; }
    public int getVersion() { return Version; }
    public void setVersion(int version) { Version = version; }
    public String getCreateDT() { return CreateDT; }
    public void setCreateDT(String createDT) { CreateDT = createDT; }
}
