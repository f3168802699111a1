/*
 * Holds the attributes of an apply process: the names of the process and its queue and owner, the
 * source database, the apply user, the rule set and its owner, status and state. It also keeps
 * four Vector lists: rule objects, parameters, errors and rules. The constructor starts every
 * string and every list empty. clone returns a copy whose lists and list elements are new objects
 * built by the static clone helpers, so changing one copy's lists leaves the other's alone.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;

public class VbolApplyAttributes extends VboAttributesObject
                                 implements Cloneable
{
    //*******************************************************
    // Variables
    //*******************************************************

    protected String m_applyName;
    protected String m_queueName;
    protected String m_queueOwner;
    /**
     * Not set in the constructor, so it starts false.
     */
    protected boolean m_bApplyCaptured;
    protected String m_sourceDatabaseName;
    protected String m_applyUser;
    protected String m_ruleSetName;
    protected String m_ruleSetOwner;
    protected String m_status;
    protected String m_state;
    //*******************************************************
    // Arrays
    //*******************************************************

    protected Vector m_applyRuleObjects;
    /**
     * The clone helpers cast the elements of these lists as follows: m_applyRuleObjects to
     * VbolRuleObject, m_applyParameterList to VbolApplyParameter, m_errorsList to VbolApplyError
     * and m_applyRules to VbolRule. Any other element type makes clone throw ClassCastException.
     */
    protected Vector m_applyParameterList;
    protected Vector m_errorsList;
    protected Vector m_applyRules;

    //*******************************************************
    // Constructors   
    //*******************************************************

    public VbolApplyAttributes ()
    {
        //*******************************************************
        // Values
        //*******************************************************

        m_applyName = "";
        // Every string field, m_applyName included, starts as "" rather than null.
        m_queueName = "";
        m_queueOwner = "";
        m_sourceDatabaseName = "";
        m_applyUser = "";
        m_ruleSetName = "";
        m_ruleSetOwner = "";
        m_status = "";
        m_state = "";

        //*******************************************************
        // Initialize Arrays
        //*******************************************************

        m_applyRuleObjects = new Vector ();
        // Lists start empty, never null. clone would still carry a null list over as null.
        m_applyParameterList = new Vector ();
        m_errorsList = new Vector ();
        m_applyRules = new Vector ();
    } // ctor

    /*
       -----------------------------------------------------------------------------
   =========================== Overriden Methods ===============================
       -----------------------------------------------------------------------------
      */

    public Object clone ()
    {
        // super.clone copies the string and boolean fields by reference, which is enough because
        // strings are immutable. The four Vectors are then replaced, because a shallow copy would
        // leave both objects sharing the same lists.
        try
        {
            VbolApplyAttributes newObj = (VbolApplyAttributes)super.clone ();

            newObj.m_applyParameterList = (Vector)cloneApplyParameterList (
                                              m_applyParameterList);
            newObj.m_applyRuleObjects = (Vector)cloneApplyObjectsList (
                                            m_applyRuleObjects);
            newObj.m_errorsList = (Vector)cloneErrorsList (
                                      m_errorsList);
            newObj.m_applyRules = (Vector)cloneRulesList (
                                      m_applyRules);
            return newObj;
        }
        catch (CloneNotSupportedException e)
        {
            // If the superclass refuses to clone, the caller gets null instead of an exception and
            // has to check for it.
            return null;
        }
    } // clone

    /*
       -----------------------------------------------------------------------------
   ===========================    Helper Methods    ===============================
       -----------------------------------------------------------------------------
      */

    public static Object cloneApplyObjectsList (Vector list)
    {
        // Rebuilds the list one VbolRuleObject at a time, passing each of its ten fields to the
        // constructor, so the copy holds new element objects in the same order. A null list gives
        // null, and an empty list gives an empty Vector.
        Vector newList;

        if (list == null)
        {
            return null;
        }

        int size = list.size ();
        newList = new Vector (size);

        for (int i=0; i<size; i++)
        {
            VbolRuleObject applyObj = (VbolRuleObject)list.elementAt (i);

            VbolRuleObject newApplyObj = new VbolRuleObject (
                applyObj.name,
                applyObj.owner,
                applyObj.type,
                applyObj.sourceDatabase,
                applyObj.ruleName,
                applyObj.ruleOwner,
                applyObj.ruleType,
                applyObj.processName,
                applyObj.processType,
                applyObj.processStatus);
            newList.addElement (newApplyObj);
        }

        return newList;
    } // cloneApplyObjectsList

    public static Object cloneErrorsList (Vector list)
    {
        // Copies each VbolApplyError through its ten-argument constructor, keeping the order. For
        // example, a list of three errors becomes a new Vector of three new error objects with
        // equal field values. A null list gives null.
        Vector newList;

        if (list == null)
        {
            return null;
        }

        int size = list.size ();
        newList = new Vector (size);

        for (int i=0; i<size; i++)
        {
            VbolApplyError applyError = (VbolApplyError)list.elementAt (i);

            VbolApplyError newApplyError = new VbolApplyError (applyError.localTxnID,
                                                               applyError.msgNumber,
                                                               applyError.msgCount,
                                                               applyError.sourceDatabase,
                                                               applyError.sourceTxnID,
                                                               applyError.sourceCommitSCN,
                                                               applyError.receiverID,
                                                               applyError.receiverName,
                                                               applyError.errorNumber,
                                                               applyError.errorMsg);

            newList.addElement (newApplyError);
        }

        return newList;
    } // cloneErrorsList

    public static Object cloneApplyParameterList (Vector list)
    {
        // Copies each VbolApplyParameter with the no-argument constructor and then sets name,
        // value and isDynamic one by one, so only these three fields are carried into the copy.
        Vector newList;

        if (list == null)
        {
            return null;
        }

        int size = list.size ();
        newList = new Vector (size);

        for (int i=0; i<size; i++)
        {
            VbolApplyParameter applyParameter = (VbolApplyParameter)list.elementAt (i);

            VbolApplyParameter newApplyParameter = new VbolApplyParameter ();
            newApplyParameter.name = applyParameter.name;
            newApplyParameter.value = applyParameter.value;
            newApplyParameter.isDynamic = applyParameter.isDynamic;
            newList.addElement (newApplyParameter);
        }

        return newList;
    } // cloneApplyParameterList

    public static Object cloneRulesList (Vector list)
    {
        // Copies each VbolRule and gives the copy its own VbolRuleSet, built from the name, owner
        // and evaluation context, so the copied rule does not share its rule set with the
        // original. A rule without a rule set keeps null.
        Vector newList;

        if (list == null)
        {
            return null;
        }

        int size = list.size ();
        newList = new Vector (size);

        for (int i=0; i<size; i++)
        {
            VbolRule rule = (VbolRule)list.elementAt (i);

            VbolRuleSet newRuleSet = null;
            VbolRuleSet ruleSet = rule.ruleSet;

            if (ruleSet == null)
            {
                newRuleSet = null;
            }
            else
            {
                newRuleSet = new VbolRuleSet (ruleSet.name, ruleSet.owner, ruleSet.evalContext);
            }

            VbolRule newRule = new VbolRule (rule.name,
                                             rule.owner,
                                             rule.condition,
                                             rule.evalContext,
                                             rule.comment,
                                             rule.enabled,
                                             newRuleSet);

            newList.addElement (newRule);
        }

        return newList;
    } // cloneRulesList
} //VbolApplyAttributes
