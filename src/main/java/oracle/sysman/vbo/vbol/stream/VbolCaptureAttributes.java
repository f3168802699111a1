/*
 * Holds a capture process's attributes, such as names, status, session and statistics values as
 * strings, together with three Vectors for parameters, rule objects and rules. Copying is deep for
 * the lists: clone first copies the object field by field, then replaces each Vector with a fresh
 * one built by the static copy helpers. Because of this, adding, removing or changing list entries
 * on a copy does not touch the original, while the String fields can stay shared since strings are
 * immutable. Most string fields start as "", but the session id, serial number and message and
 * byte totals start as null.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;

public class VbolCaptureAttributes extends VboAttributesObject
        implements Cloneable
 {

  protected String m_captureName = "";
  protected String m_queueName = "";
  protected String m_queueSchema = "";
  protected String m_ruleSetName = "";
  protected String m_ruleSetOwner = "";
  protected String m_status = "";
  protected String m_sessID;
  protected String m_sessSerialNum;
  protected String m_processNum = "";
  protected Vector m_captureParameterList = new Vector();
  protected String m_state = "";
  protected String m_highestSCN = "";
  protected String m_totalAdminMsgs;
  protected String m_totalMsgsReceived;
  protected String m_totalMsgsEnqueued;
  protected String m_totalBytesReceived;
  protected String m_totalBytesEnqueued;
  protected Vector m_captureRuleObjects = new Vector();
  protected Vector m_captureRules = new Vector();


  public VbolCaptureAttributes() {
        super();
  }
  

   /**
    * If the superclass clone throws CloneNotSupportedException, the exception is swallowed and
    * null is returned. The three list fields are replaced in turn, and a null list stays null.
    */
   public Object clone() {
		VbolCaptureAttributes obj = null;
		try {
	 		obj = (VbolCaptureAttributes)super.clone();
			obj.m_captureRuleObjects = (Vector) VbolCaptureAttributes.cloneCaptureObjectsList
			                                                   (m_captureRuleObjects);
			obj.m_captureRules = (Vector) VbolCaptureAttributes.cloneRulesList(m_captureRules);
			obj.m_captureParameterList = (Vector) 
			                         VbolCaptureAttributes.cloneCaptureParameterList(
                                     m_captureParameterList);

		} catch (CloneNotSupportedException e) {
        }

 	return obj;
} 

/**
 * Returns null for a null input, and otherwise a new Vector of the same size holding a new
 * VbolRuleObject with the same ten fields for each entry. A non-VbolRuleObject element throws
 * ClassCastException.
 */
public static Object cloneCaptureObjectsList(Vector captureRuleObjects) {
    Vector vnew = null;
    if (captureRuleObjects != null) {
        int s = captureRuleObjects.size();
        vnew = new Vector(s);
        for (int i = 0; i < s; i ++) {
            VbolRuleObject    ro = (VbolRuleObject)captureRuleObjects.elementAt(i);
            vnew.addElement (new VbolRuleObject(ro.name, ro.owner, ro.type, ro.sourceDatabase, ro.ruleName,
            ro.ruleOwner, ro.ruleType, ro.processName, ro.processType, ro.processStatus));
        }
    }
return vnew;
}

/**
 * Each rule's rule set is rebuilt from its name, owner and evaluation context, and a null set
 * stays null. Because a new set is made for each rule, two rules that share one set in the source
 * end up with two separate sets in the copy.
 */
public static Object cloneRulesList(Vector captureRules) {
    Vector vnew = null;
    if (captureRules != null) {
        int s = captureRules.size();
        vnew = new Vector(s);
        for (int i = 0; i < s; i ++) {
            VbolRule rule= (VbolRule)captureRules.elementAt(i);
            VbolRuleSet r = rule.ruleSet;
            VbolRuleSet rset;
            if (r == null)
                rset = null;
            else
                rset = new VbolRuleSet(r.name, r.owner,r.evalContext);

            vnew.addElement (new VbolRule(rule.name, rule.owner, rule.condition, rule.evalContext, rule.comment,
                            rule.enabled, rset));
        }
    }
return vnew;
}



/**
 * Makes a new VbolCaptureParameter for each entry and copies only its name and value, so the order
 * and size of the list are kept.
 */
public static Object cloneCaptureParameterList(Vector captureParameterList) {
    Vector vnew = null;
    if (captureParameterList != null) {
        int s = captureParameterList.size();
        vnew = new Vector(s);
        for (int i = 0; i < s; i ++) {
            VbolCaptureParameter    cp = (VbolCaptureParameter)captureParameterList.elementAt(i);
            VbolCaptureParameter nv = new VbolCaptureParameter();
            nv.name = cp.name;
            nv.value = cp.value;
            vnew.addElement(nv);
        }
    }
return vnew;
}

} /* class VbolCaptureAttributes */
