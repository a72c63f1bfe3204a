/*
 * Holds account-level values: an int id, a status string, an SMS-verified flag and an alerts
 * count. It also nests one JsonWebTokenHost, one JsonWebTokenBasket and one
 * JsonWebTokenUnreadMessages, each behind a plain getter and setter. With no constructor, the
 * numbers start at 0, the flag at false and all references at null until a setter runs.
 */
package sg.obsatix.dineinn.models;

public class JsonWebToken {
    private int id;
    private String status;
    private boolean sms_verified;
    /**
     * host, basket and unread_messages are null until set, so a chained call such as
     * getBasket().isEmpty() throws NullPointerException on an unfilled object.
     */
    private JsonWebTokenHost host;
    private JsonWebTokenBasket basket;
    private int alerts_count;
    private JsonWebTokenUnreadMessages unread_messages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSms_verified() {
        return sms_verified;
    }

    public void setSms_verified(boolean sms_verified) {
        this.sms_verified = sms_verified;
    }

    public JsonWebTokenHost getHost() {
        return host;
    }

    public void setHost(JsonWebTokenHost host) {
        this.host = host;
    }

    public JsonWebTokenBasket getBasket() {
        return basket;
    }

    public void setBasket(JsonWebTokenBasket basket) {
        this.basket = basket;
    }

    public int getAlerts_count() {
        return alerts_count;
    }

    public void setAlerts_count(int alerts_count) {
        this.alerts_count = alerts_count;
    }

    public JsonWebTokenUnreadMessages getUnread_messages() {
        return unread_messages;
    }

    public void setUnread_messages(JsonWebTokenUnreadMessages unread_messages) {
        this.unread_messages = unread_messages;
    }
}
