/*
 * Holds the raw HTML text of an HTML report element, which stays null until setHTML is called.
 */
package oracle.sysman.vt.reporting.element;

public class HTMLElementInfo extends BaseElementInfo {

    // Constructor

    public HTMLElementInfo() {
    }

    // Setter methods

    public void setHTML(String html) {
        m_html = html;
    }

    // Getter methods

    public String getHTML() {
        return m_html;
    }

    // Private data

    private String m_html = null;
}
