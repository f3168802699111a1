/*
 * Leaf XML object with a name and attributes but no children: the child operations do nothing or
 * return null, and isError is always false. XMLOut wraps its element in an exchange element marked
 * single, naming the connection's host and get or set.
 */
package oracle.sysman.vbo.vboIcache.me;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

public class VboXMLSingle extends VboXMLObject {
    public VboXMLSingle(String objname, VboConnection in, boolean get) {
        super(objname, in, get);
    }

    public VboXMLSingle(Element xml) {
        super(xml);
    }

    public boolean isError() {
        return false;
    }

    public int size() {
        return 0;
    }

    public VboXMLObject getChildAt(int index) {
        return null;
    }

    public void addChild(VboXMLObject obj) {}

    public void removeChildAt(int i) {}

    /**
     * The bare element that is used when this leaf sits inside a list or tree.
     */
    public Element XMLInternalOut(XMLDocument doc) {
        return super.XMLOut(doc);
    }

    public Element XMLOut(XMLDocument doc) {
        Element values = XMLInternalOut(doc);
        Element exchange = doc.createElement("exchange");

        exchange.setAttribute("hostname", getInstance().getHost());
        exchange.setAttribute("type", "single");
        if (isGet()) {
            exchange.setAttribute("command", "get");
        } else {
            exchange.setAttribute("command", "set");
        }
        exchange.appendChild(values);
        return exchange;
    }
}
