/*
 * Holds a flat list of leaf XML objects and builds it from, or turns it into, a DOM element. When
 * built from an element, each child element becomes a VboXMLSingle that keeps only its name and
 * attributes, and other node kinds are skipped. For output, XMLInternalOut renders the list
 * element with its children. XMLOut wraps that in an exchange element that names the connection's
 * host and whether the command is get or set.
 */
package oracle.sysman.vbo.vboIcache.me;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VboXMLList extends VboXMLObject {
    /**
     * Children in insertion order. XMLInternalOut casts each one to VboXMLSingle, so adding any
     * other subclass makes output throw ClassCastException.
     */
    private Vector children = new Vector();

    public VboXMLList(String objname, VboConnection in, boolean get) {
        super(objname, in, get);
    }

    public VboXMLList(Element xml) {
        super(xml);
        if (!xml.hasChildNodes()) {
            VxxtTRACE.out("XMLList(Element): XML msg list has no elements");
        } else {
            for (Node node = xml.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element)
                    children.addElement(new VboXMLSingle((Element) node));
            }
        }
    }

    /**
     * An error reply is recognised by its first child being named error; an empty list gives
     * false.
     */
    public boolean isError() {
        VboXMLSingle child = (VboXMLSingle) getChildAt(0);
        if (child == null)
            return false;
        if (child.getName().equals("error"))
            return true;
        return false;
    }

    public int size() {
        return children.size();
    }

    /**
     * An index at or beyond size returns null rather than throwing; a negative index still throws
     * from Vector.
     */
    public VboXMLObject getChildAt(int index) {
        if (index < children.size())
            return (VboXMLObject) children.elementAt(index);
        return null;
    }

    public void removeChildAt(int index) {
        children.removeElementAt(index);
    }

    public void addChild(VboXMLObject child) {
        children.addElement(child);
    }

    public Element XMLOut(XMLDocument xml) {
        Element values = XMLInternalOut(xml);
        Element exchange = xml.createElement("exchange");

        // Needs a connection, since getInstance() is dereferenced; a list built from an Element
        // has none until setInstance is called.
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

    public Element XMLInternalOut(XMLDocument xml) {
        Element me = super.XMLOut(xml);

        for (int i = 0; i < children.size(); i++) {
            me.appendChild(
                           ((VboXMLSingle) children.elementAt(i)).XMLInternalOut(xml));
        }
        return me;
    }
}
