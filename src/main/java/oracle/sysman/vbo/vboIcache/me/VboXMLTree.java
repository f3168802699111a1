/*
 * XML object whose children may be leaves or further trees, so it can hold nesting of any depth.
 * When built from an element, it recurses. For output, XMLInternalOut renders each child through
 * that child's own XMLInternalOut, which keeps the nesting. XMLOut wraps the result in an exchange
 * element, marked list as VboXMLList does, with the host and get or set.
 */
package oracle.sysman.vbo.vboIcache.me;

import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VboXMLTree extends VboXMLObject {
    private Vector children = new Vector();

    public VboXMLTree(String objname, VboConnection in, boolean get) {
        super(objname, in, get);
    }

    public VboXMLTree(Element xml) {
        super(xml);

        Node node;

        if (xml.hasChildNodes()) {
            for (node = xml.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element)
                    if (node.hasChildNodes()) {
                        children.addElement(new VboXMLTree((Element) node));
                    } else {
                        children.addElement(new VboXMLSingle((Element) node));
                    }
            }
        }
    }

    /**
     * Only a leaf first child named error counts; a tree as first child, or an empty tree, gives
     * false.
     */
    public boolean isError() {
        VboXMLSingle child = null;
        VboXMLObject object = getChildAt(0);

        if (object instanceof VboXMLSingle) {
            child = (VboXMLSingle) object;
        } else {
            return false;
        }
        if (child == null)
            return false;
        if (child.getName().equals("error"))
            return true;
        return false;
    }

    public int size() {
        return children.size();
    }

    public VboXMLObject getChildAt(int index) {
        if (index < children.size())
            return (VboXMLObject) children.elementAt(index);
        return null;
    }

    public void removeChildAt(int index) {
        children.removeElementAt(index);
    }

    public void addChild(VboXMLObject obj) {
        children.addElement(obj);
    }

    /**
     * Each child emits its bare element, not its own exchange wrapper, so only the outermost
     * XMLOut adds an exchange element.
     */
    public Element XMLInternalOut(XMLDocument xml) {
        Element me = super.XMLOut(xml);

        for (int i = 0; i < children.size(); i++) {
            me.appendChild(
                           ((VboXMLObject) children.elementAt(i)).XMLInternalOut(xml));
        }
        return me;
    }

    public Element XMLOut(XMLDocument xml) {
        Element values = XMLInternalOut(xml);
        Element exchange = xml.createElement("exchange");

        // Needs a connection; a tree built from an Element has none until setInstance is called.
        exchange.setAttribute("hostname", getInstance().getHost());
        exchange.setAttribute("type", "list");
        if (isGet()) {
            exchange.setAttribute("command", "get");
        } else {
            exchange.setAttribute("command", "set");
        }
        exchange.appendChild(values);
        return exchange;
    }
}
