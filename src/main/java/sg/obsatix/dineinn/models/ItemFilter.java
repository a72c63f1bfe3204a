/*
 * Holds one filter entry: a nullable Integer id, a content string, an arrow flag and an int type.
 * id and content can be changed after construction; showArrow and type are fixed by the
 * constructor.
 */
package sg.obsatix.dineinn.models;

public class ItemFilter {

    private Integer id;
    private String content;
    private boolean showArrow;
    private int type;

    public ItemFilter(Integer id, String content, boolean showArrow, int type) {
        this.id = id;
        this.content = content;
        this.showArrow = showArrow;
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public int getType() {
        return type;
    }
}
