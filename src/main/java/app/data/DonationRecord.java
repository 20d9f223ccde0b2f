/*
 * Carries one donation history entry between the database and the screens, with a getter and a
 * setter for each field.
 */
package app.data;

/**
 * One entry of users/<uid>/History: its key, status, donation type and, once done, its link.
 */
public class DonationRecord {
    public String transactionId;
    /**
     * History entries use "pending" or "Done"; a Done entry also carries link, the picture that
     * HistoryMovie shows.
     */
    public String status;
    public String donationType;
    public String link;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDonationType() {
        return donationType;
    }

    public void setDonationType(String donationType) {
        this.donationType = donationType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
