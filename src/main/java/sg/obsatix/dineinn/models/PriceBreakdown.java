/*
 * Holds the price figures of a quotation as doubles: base, extraMileage and three totals, plus a
 * currency string, with a plain getter and setter for each. Nothing here derives one figure from
 * another, so total is not computed from base and extraMileage. Each value is only what was last
 * set, and unset numbers read as 0.0 while currency reads null.
 */
package sg.obsatix.dineinn.models;

public class PriceBreakdown {

    private double base;
    private double extraMileage;
    private double totalBeforeOptimization;
    private double totalExcludePriorityFee;
    private double total;
    private String currency;

    public double getBase() {
        return base;
    }

    public void setBase(double base) {
        this.base = base;
    }

    public double getExtraMileage() {
        return extraMileage;
    }

    public void setExtraMileage(double extraMileage) {
        this.extraMileage = extraMileage;
    }

    public double getTotalBeforeOptimization() {
        return totalBeforeOptimization;
    }

    public void setTotalBeforeOptimization(double totalBeforeOptimization) {
        this.totalBeforeOptimization = totalBeforeOptimization;
    }

    public double getTotalExcludePriorityFee() {
        return totalExcludePriorityFee;
    }

    public void setTotalExcludePriorityFee(double totalExcludePriorityFee) {
        this.totalExcludePriorityFee = totalExcludePriorityFee;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
