package app.prinovex;

/** Kinds of items whose paid status is stored per item id (preference PAID_STATUS_<category>). */
public enum PurchaseCategory {
    Course,
    TestSeries,
    QuizTestSeries
}
