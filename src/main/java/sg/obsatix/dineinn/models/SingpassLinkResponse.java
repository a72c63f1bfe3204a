/*
 * Adds one account_link string, with a getter and setter, to the fields inherited from
 * BaseResponse.
 */
package sg.obsatix.dineinn.models;

public class SingpassLinkResponse extends BaseResponse {
    private String account_link;

    public String getAccount_link() {
        return account_link;
    }

    public void setAccount_link(String account_link) {
        this.account_link = account_link;
    }
}
