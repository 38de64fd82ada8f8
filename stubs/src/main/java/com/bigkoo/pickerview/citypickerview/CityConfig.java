// Stand-in for the city picker's settings (com.bigkoo.pickerview.citypickerview), which Maven Central
// does not serve: title, levels shown, the rows selected at first, cyclic wheels, and whether Hong
// Kong, Macao and Taiwan are listed.
package com.bigkoo.pickerview.citypickerview;

public class CityConfig {

    public enum WheelType {
        PRO_CITY, PRO_CITY_DIS
    }

    private final String title;
    private final int visibleItems;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final boolean isProvinceCyclic;
    private final boolean isCityCyclic;
    private final boolean isDistrictCyclic;
    private final WheelType wheelType;
    private final boolean showGAT;

    private CityConfig(Builder builder) {
        title = builder.title;
        visibleItems = builder.visibleItems;
        defaultProvinceName = builder.defaultProvinceName;
        defaultCityName = builder.defaultCityName;
        defaultDistrict = builder.defaultDistrict;
        isProvinceCyclic = builder.isProvinceCyclic;
        isCityCyclic = builder.isCityCyclic;
        isDistrictCyclic = builder.isDistrictCyclic;
        wheelType = builder.wheelType;
        showGAT = builder.showGAT;
    }

    String getTitle() {
        return title;
    }

    int getVisibleItems() {
        return visibleItems;
    }

    String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    String getDefaultCityName() {
        return defaultCityName;
    }

    String getDefaultDistrict() {
        return defaultDistrict;
    }

    boolean isProvinceCyclic() {
        return isProvinceCyclic;
    }

    boolean isCityCyclic() {
        return isCityCyclic;
    }

    boolean isDistrictCyclic() {
        return isDistrictCyclic;
    }

    WheelType getWheelType() {
        return wheelType;
    }

    boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private String title = "";
        private int visibleItems = 5;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrict;
        private boolean isProvinceCyclic = true;
        private boolean isCityCyclic = true;
        private boolean isDistrictCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        /**
         * This field and customItemTextViewId stay in the builder, because build() never passes
         * them to CityConfig, so they change nothing in this stub. The library's CityConfig keeps
         * both for the rows of its picker.
         */
        private int customItemLayout;
        private int customItemTextViewId;
        private boolean showGAT;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        /** Name (or its start, e.g. 山东 for 山东省) of the province selected when the picker opens. */
        public Builder province(String defaultProvinceName) {
            this.defaultProvinceName = defaultProvinceName;
            return this;
        }

        public Builder city(String defaultCityName) {
            this.defaultCityName = defaultCityName;
            return this;
        }

        public Builder district(String defaultDistrict) {
            this.defaultDistrict = defaultDistrict;
            return this;
        }

        public Builder provinceCyclic(boolean isProvinceCyclic) {
            this.isProvinceCyclic = isProvinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean isCityCyclic) {
            this.isCityCyclic = isCityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean isDistrictCyclic) {
            this.isDistrictCyclic = isDistrictCyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        /** Item layout for list-style pickers; the wheels here draw their rows themselves. */
        public Builder setCustomItemLayout(int customItemLayout) {
            this.customItemLayout = customItemLayout;
            return this;
        }

        public Builder setCustomItemTextViewId(int customItemTextViewId) {
            this.customItemTextViewId = customItemTextViewId;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan (香港, 澳门, 台湾) are listed. */
        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
