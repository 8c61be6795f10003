package ui;

public abstract class AttributeIds {
    // Attribute resource ids of one styleable set.
    public static final int[] attributeIds = {2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
            2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015};
}
