/*
 * Groups the four option lists an enrolment form picks from: cards grouped into packages, courses
 * each with their classes, discounts, and pay types. All nested beans are read-only; EnrollAddQo
 * has matching id and name fields for each of these choices.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Options of the enrolment form.
 */
public class EnrollEntity implements Serializable {
    /**
     * Any of the four lists may be null if the source left it out, so callers should check before
     * iterating.
     */
    private List<CardTypeListBean> cardTypeList;
    private List<CourseListBean> courseList;
    private List<DiscountListBean> discountList;
    private List<PayTypeListBean> payTypeList;

    public List<CardTypeListBean> getCardTypeList() {
        return cardTypeList;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public List<DiscountListBean> getDiscountList() {
        return discountList;
    }

    public List<PayTypeListBean> getPayTypeList() {
        return payTypeList;
    }

    /**
     * Cards sit two levels deep: a card is reached through cardTypeList, then a package, then an
     * entry of that package's cardList.
     */
    public static class CardTypeListBean implements Serializable {
        private String packageName;
        private List<CardListBean> cardList;

        public String getPackageName() {
            return packageName;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public static class CardListBean implements Serializable {
            private String id;
            private String name;
            /**
             * price is a String, so it has to be parsed to a number before a discount can be
             * applied to it.
             */
            private String price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * Courses nest their classes the same way packages nest cards, and EnrollAddQo keeps both a
     * courseId and a classId for the pick.
     */
    public static class CourseListBean implements Serializable {
        private String id;
        private String name;
        private List<ClassListBean> classList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public static class ClassListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * type "1" takes discountValue off the price; otherwise the price is multiplied by it.
     */
    public static class DiscountListBean implements Serializable {
        private String id;
        private String name;
        private String type;
        /**
         * A double, unlike the String price, so combining the two requires parsing the price
         * first; how the value is applied depends on type.
         */
        private double discountValue;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public double getDiscountValue() {
            return discountValue;
        }
    }

    /**
     * value and label are a pair of Strings; EnrollAddQo has separate payType and payTypeName
     * fields that can hold one of each.
     */
    public static class PayTypeListBean implements Serializable {
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
