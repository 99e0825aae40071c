/*
 * Models a three-level region tree: the top level holds a list of CityBean, and each CityBean
 * holds a list of DistrictBean. Every level carries the same string fields for level, parent code,
 * name, admin code, id and level code. Only the top level implements IPickerViewData, so it alone
 * can be handed to the picker directly. All fields are public and mutable, the accessors are
 * plain, and lists are stored and returned by reference, not copied.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class CityDataBean implements IPickerViewData {

    public String level;
    public String parentcode;
    public String name;
    public String adcode;
    public String id;
    public String levelcode;
    /**
     * Null until set. getChildren returns this same list, so changes made through it alter this
     * object.
     */
    public List<CityBean> children;
    /**
     * Stored as text rather than a boolean, so callers compare strings.
     */
    public String expanded;

    public String getAdcode() {
        return adcode;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public String getExpanded() {
        return expanded;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public String getName() {
        return name;
    }

    public String getParentcode() {
        return parentcode;
    }

    /**
     * Returns name unchanged, so a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public void setExpanded(String expanded) {
        this.expanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    /**
     * Leaf level: it has no children list, and carries a leaf string in its place.
     */
    public static class DistrictBean {

        public String leaf;
        public String level;
        public String parentcode;
        public String name;
        public String adcode;
        public String id;
        public String levelcode;

        public String getAdcode() {
            return adcode;
        }

        public String getId() {
            return id;
        }

        public String getLeaf() {
            return leaf;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelcode() {
            return levelcode;
        }

        public String getName() {
            return name;
        }

        public String getParentcode() {
            return parentcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeaf(String leaf) {
            this.leaf = leaf;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelcode(String levelcode) {
            this.levelcode = levelcode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentcode(String parentcode) {
            this.parentcode = parentcode;
        }
    }

    /**
     * Middle level: same fields as the top level, but its children are DistrictBean, and it does
     * not implement IPickerViewData.
     */
    public static class CityBean {

        public String level;
        public String parentcode;
        public String name;
        public String adcode;
        public String id;
        public String levelcode;
        /**
         * Stored by reference, like the top-level list, and null until set.
         */
        public List<DistrictBean> children;
        public String expanded;

        public String getAdcode() {
            return adcode;
        }

        public List<DistrictBean> getChildren() {
            return children;
        }

        public String getExpanded() {
            return expanded;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelcode() {
            return levelcode;
        }

        public String getName() {
            return name;
        }

        public String getParentcode() {
            return parentcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setChildren(List<DistrictBean> children) {
            this.children = children;
        }

        public void setExpanded(String expanded) {
            this.expanded = expanded;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelcode(String levelcode) {
            this.levelcode = levelcode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentcode(String parentcode) {
            this.parentcode = parentcode;
        }
    }
}
