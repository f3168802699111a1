/*
 * Base class for XML messages exchanged over a connection. It keeps an element name, an ordered
 * list of string attributes and a get/set flag, and leaves children, error detection and the outer
 * element layout to subclasses. Typed helpers convert numbers and dates to and from attribute
 * strings. For request and reply, blockSend registers the object as listener for its own name,
 * sends it, then waits on its monitor until mhReceive delivers a reply or connectionLost wakes it
 * with none.
 */
package oracle.sysman.vbo.vboIcache.me;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class VboXMLObject implements VboXMLOutInterface, VboMHXMLListenerInterface {
    private String objName;
    /**
     * Flat list of alternating name and value strings: pair k sits at positions 2k and 2k+1.
     */
    private Vector attributes = new Vector();
    private boolean get = true;
    /**
     * Connection used by send, blockSend and the subclasses' XMLOut; null unless set by the first
     * constructor or setInstance.
     */
    private VboConnection instance = null;
    /**
     * Reply handed from mhReceive to the waiting blockSend, guarded by this object's monitor.
     */
    private VboXMLObject m_returnObject = null;
    /**
     * Used both to write and to parse dates, so the two stay in step. The pattern carries no zone,
     * so the same zone id must be passed both ways.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd:HH:mm:ss";

    public VboXMLObject(String objname, VboConnection in, boolean get) {
        objName = objname;
        this.get = get;
        instance = in;
    }

    /**
     * Copies each attribute of the element in map order. Child nodes are left to subclasses, and
     * no connection is set.
     */
    public VboXMLObject(Element xml) {
        objName = xml.getNodeName();
        NamedNodeMap map = xml.getAttributes();

        if (map != null) { //Element has attributes
            Node node = map.item(0);
            int i = 0;
            // Stops at the first null item, which NamedNodeMap returns once the index passes its
            // length.
            while (node != null) { //Add attributes one by one
                this.addAttribute(node.getNodeName(), node.getNodeValue());
                i++;
                node = map.item(i);
            }
        }
    }

    public void setGet(boolean get) {
        this.get = get;
    }

    public void setInstance(VboConnection in) {
        instance = in;
    }

    public VboConnection getInstance() {
        return instance;
    }

    /**
     * Repeated names are set in turn on the element, so the last value wins in the output, while
     * getAttributebyName returns the first.
     */
    public Element XMLOut(XMLDocument xml) {
        Element me = xml.createElement(objName);

        for (int i = 0; i < attributes.size(); i += 2)
            me.setAttribute((String) attributes.elementAt(i),
                            (String) attributes.elementAt(i + 1));
        return me;
    }

    /**
     * Renders the subclass's full XMLOut, which for the subclasses here needs a connection set.
     * Returns null if printing fails.
     */
    public String toString() {
        XMLDocument doc = new XMLDocument();
        doc.appendChild(this.XMLOut(doc));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            doc.print(out);
        } catch (IOException e) {
            VxxtTRACE.out("Error: mhSendXML: conversion XML message: " + e);
            return null;
        }
        return out.toString();
    }

    public abstract Element XMLInternalOut(XMLDocument xml);

    public String getName() {
        return objName;
    }

    /**
     * Duplicate names are kept as separate pairs; nothing is replaced.
     */
    public void addAttribute(String name, String value) {
        attributes.addElement(name);
        attributes.addElement(value);
    }

    public void addAttribute(String name, int value) {
        this.addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, long value) {
        this.addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, float value) {
        this.addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, Date value, String tz_id) {
        // TimeZone.getTimeZone falls back to GMT for an unknown id, so a bad id changes the text
        // rather than failing.
        TimeZone tz = TimeZone.getTimeZone(tz_id);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(tz);
        this.addAttribute(name, sdf.format(value));
    }

    public String getAttributeValueAt(int index) {
        // Index 2 maps to positions 4 and 5; any index whose value slot lies past the end returns
        // null.
        if (2 * index + 1 >= attributes.size()) {
            return null;
        }
        return (String) attributes.elementAt((2 * index) + 1);
    }

    public String getAttributeNameAt(int index) {
        if (2 * index >= attributes.size()) {
            return null;
        }
        return (String) attributes.elementAt(2 * index);
    }

    /**
     * Linear scan of the even (name) slots only; a null name throws NullPointerException.
     */
    public String getAttributebyName(String name) {
        int i;

        for (i = 0; i < attributes.size(); i += 2) {
            if (name.equals((String) attributes.elementAt(i)) == true) {
                return (String) attributes.elementAt(i + 1);
            }
        }
        return null;
    }

    public int numAttributes() {
        return attributes.size() / 2;
    }

    public abstract boolean isError();

    public abstract int size();

    public abstract VboXMLObject getChildAt(int index);

    public abstract void addChild(VboXMLObject object);

    public abstract void removeChildAt(int index);

    public boolean isGet() {
        return get;
    }

    /**
     * Sends without registering a listener or waiting for a reply.
     */
    public void send() throws VboConnectionException {
        instance.SendXML(this);
    }

    /**
     * Holds this object's monitor until wait() releases it, so mhReceive cannot deliver a reply
     * between sending and waiting, and the reply is not lost. Registering before sending lets an
     * early reply find its listener. timeout is in milliseconds, and zero or less waits with no
     * limit.
     */
    public synchronized VboXMLObject blockSend(int timeout) throws VboConnectionException {
        m_returnObject = null;
        instance.registerXML(this, this.getName());
        try {
            instance.SendXML(this);
        } catch (VboConnectionException e) {
            // Undoes the registration so a failed send leaves no listener behind.
            instance.deRegisterXML(this, this.getName());
            throw (e);
        }
        try {
            if (timeout <= 0)
                wait();
            else
                wait(timeout);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that wait cleared; the method then goes on to return
            // null.
            Thread.currentThread().interrupt();
        }
        // Null means timeout, interrupt or lost connection; the interrupt status is kept.
        instance.deRegisterXML(this, this.getName());
        if (m_returnObject == null)
            return null;
        else
            return m_returnObject;
    }

    public VboXMLObject blockSend() throws VboConnectionException {
        return this.blockSend(0);
    }

    /**
     * Needs the monitor, so it can only run while blockSend is waiting or after it has returned.
     */
    public synchronized void mhReceive(VboXMLObject xml) {
        m_returnObject = xml;
        notifyAll();
    }

    /**
     * Wakes the waiter with no reply, so blockSend returns null instead of waiting on.
     */
    public synchronized void connectionLost(String error_msg) {
        m_returnObject = null;
        notifyAll();
    }

    /**
     * Throws VxxInternalException when the attribute is absent, and NumberFormatException when its
     * value is not a whole number.
     */
    public long getLongAttribute(String attrName) {
        return Long.parseLong(this.getStringAttribute(attrName));
    }

    public int getIntAttribute(String attrName) {
        return Integer.parseInt(this.getStringAttribute(attrName));
    }

    /**
     * Unlike getAttributebyName, a missing attribute is an error here: it throws with key "0703"
     * and the name.
     */
    public String getStringAttribute(String attrName) {
        String attr = this.getAttributebyName(attrName);
        if (attr == null) {
            Object[] args = {attrName};
            throw new VxxInternalException("0703", args);
        } else {
            return attr;
        }
    }

    /**
     * Parses with DATE_FORMAT in the given zone; text that does not match throws with key "0705"
     * and the value.
     */
    public Date getDateAttribute(String attrName, String timeZoneID) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneID));
        String attrVal = this.getStringAttribute(attrName);
        Date dt = null;
        try {
            dt = sdf.parse(attrVal);
        } catch (ParseException e) {
            Object[] args = {attrVal};
            throw new VxxInternalException("0705", args);
        }
        return dt;
    }
}
