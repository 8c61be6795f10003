/*
 * Describes one course as a flat set of values: identity, pricing, compulsory add-ons, content
 * counts and dates, with nested lists of pricing plans, subscriptions, up-sell items and
 * instalments. Almost every value is kept as text, including prices, counts and yes/no flags, so
 * callers parse or compare strings themselves and nothing here checks them. Only id and likesCount
 * have setters, and no method here writes the other fields. The class implements Serializable, so
 * a whole course can be passed on with its nested lists.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {

    /**
     * Featured flag kept as text; which values it may take is not checked here.
     */
    private String isFeatured;
    private String id;
    /**
     * Java serialization of a course also serializes this list and the other nested lists and
     * objects, so each element type must implement Serializable, as the shown plan, subscription,
     * up-sell and instalment models do; the list may be null, since nothing defaults it to empty.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private String courseName;
    private String courseThumbnail;
    /**
     * Price values are strings, not numbers, so a null or non-numeric price reaches callers
     * unchanged and they must handle it when parsing.
     */
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String test_series_id;
    private String examCategory;
    private String courseSlug;
    private String isPaid;
    /**
     * The combo flag is an int, unlike the text flags around it, so an unassigned value reads as 0
     * rather than null.
     */
    private int isCombo;
    private String isAadharMandatory;
    private List<CourseSubscriptionModel> subscriptions;
    private List<CourseUpSellModel> upSellModelList;
    /**
     * Each compulsory flag is stored apart from the object it refers to, so studyMaterial or
     * bookModel may be null whatever the flag says.
     */
    private String studyMaterialCompulsory;
    private StudyMaterialModel studyMaterial;
    private String bookCompulsory;
    private BookModel bookModel;
    private String priceKicker;
    private String uhsPrice;
    private String testPassCompulsory;
    private String disableDiscountCode;
    /**
     * The only counter with a setter, so it can change after the course is built; video, PDF and
     * test counts stay as first assigned.
     */
    private String likesCount;
    private String courseDemoVideo;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    /**
     * Start and end dates are plain text; their format is not parsed or checked here.
     */
    private String startDate;
    private String endDate;
    private String accessRequested;
    private String courseDescription;
    private String folderWiseCourse;
    /** Demo PDF of the course (folder-course detail) and its title. */
    private String courseDemoPdf;
    private String courseDemoPdfTitle;
    /** The instalments the course can be paid in (CourseInstallmentActivity). */
    private List<CourseInstallmentModel> installments;

    public String getIsFeatured() {
        return isFeatured;
    }

    /**
     * One of only two setters; replaces the value getId returns.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    /** The course's sub-category within its exam category (the sub-category tabs' lists). */
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public List<CourseSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public StudyMaterialModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public BookModel getBookModel() {
        return bookModel;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoPdfTitle() {
        return courseDemoPdfTitle;
    }

    public List<CourseInstallmentModel> getInstallments() {
        return installments;
    }
}
