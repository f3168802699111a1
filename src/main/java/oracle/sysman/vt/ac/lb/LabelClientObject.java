package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObject;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

//=============================================================================
// Module Name :  LabelClientObject.java
// Description :  Public class which is client side representative of a label
//                policy.
//=============================================================================

// =============================================================================
/**
 * The LabelClientObject class represents a label policy in the
 * UI tree hierachy and Property Editor or Table. Therefore,
 * this class defines utilities to handle a label policy details.<br>
 *
 * Any operation on a LabelClientObject is delegated to the
 * underlying server side LbacLabelsObject.<P>
 *
 */
// =============================================================================

public class LabelClientObject extends ClientObject
{

    // =======================================================================
    /**
     * Constructs a LabelClientObject instance from information
     * given by the LbacLabelsObjectFactory.
     *
     * <p>
     *
     * It looks up the equivalent server side object
     * oracle.sysman.vd.ac.lb.LbacLabelsObject.
     *
     * @param factory Factory used to access the policy properties.
     * @param objectType Object type.
     * @param policyName Policy name.
     * @param mode Load mode passed to the factory.
     *
     * @exception LbacException - thrown when the server object cannot be obtained
     */
    // =======================================================================

    public LabelClientObject(
        LbacLabelsObjectFactory factory,
        String                  objectType,
        String                  policyName,
        int                     mode ) throws LbacException {

    super( factory );

    try
    {
        // The server object is looked up by class name and the key objectType + ":" + policyName.
        // For example, type "T" and policy "P" give the key "T:P". It is an existing object, never
        // a new one, and every accessor below depends on it being set.
        setServerObj( factory.getExistingServerObject(
                          "oracle.sysman.vd.ac.lb.LbacLabelsObject",
                          objectType + ":" + policyName,
                          mode) );

   } catch(VxxInstantiationException e)
      {
         // Each of the four lookup failures is rethrown as LbacException, so callers handle one
         // type. Only the text of the original exception is passed on.
         throw new LbacException(e.toString(), 0, null);
      } catch(VxxIllegalAccessException e)
      {
         throw new LbacException(e.toString(), 0, null);
      } catch(VxxClassNotFoundException e)
      {
         throw new LbacException(e.toString(), 0, null);
      } catch(InitFailureException e)
      {
         throw new LbacException(e.toString(), 0, null);
      }

   }

   // =======================================================================
   /**
    * Creation/Edit feature.<br>
    *
    * The return boolean value is true when creating the GuiComponent
    * else false when repainting.<br>
    *
    * It's used by the Property Editor to have context information.
    *
    * @return creating Creating boolean value.
    */
   // =======================================================================

   public boolean isCreating()
   {
      // Always false. This object only wraps an existing policy object found through
      // getExistingServerObject, so the Property Editor never treats it as a creation.
      return false;
   }

   // ================== Policy access methods ==========================


   // =======================================================================
   /**
    * Gets the name of the policy.
    *
    * @return the policy name.
    */
   // =======================================================================

   public String getPolicyName()
   {
      
      // Every accessor casts the server object to LbacLabelsObject. That holds because the
      // constructor looked it up by that class name.
      return(((LbacLabelsObject)getServerObj()).getPolicyName());
   }


   // =======================================================================
   /**
    * Sets the name of the policy.
    *
    * @param policyName the policy name.
    */
   // =======================================================================

   public void setPolicyName( String policyName )
   {
      
      ((LbacLabelsObject)getServerObj()).setPolicyName(policyName);
   }

    // ================== Label levels access methods =========================

    /**
     * Gets the short names of all levels associated with this
     * policy, sorted by numeric tags in ascending order.
     *
     * @return the short level names
     */
    public String[] getLevelNames( )
    {
        // The level name, long name and tag arrays are read by index together, so entry i of each
        // must describe the same level.
        return( ((LbacLabelsObject)getServerObj()).getLevelNames() );
    }

    /**
     * Gets the long names of all levels associated with this policy,
     * sorted by numeric tags in ascending order.
     *
     * @return the long level names
     */
    public String[] getLongLevelNames( )
    {
        return( ((LbacLabelsObject)getServerObj()).getLongLevelNames() );
    }

    /**
     * Gets the numeric tags of all levels associated with this
     * policy. The levels are sorted in ascending numeric tags order.
     *
     * @return the level numeric tags
     */
    public int[] getLevelTags( )
    {
        return( ((LbacLabelsObject)getServerObj()).getLevelTags() );
    }

    // ================== Label compartments access methods =========================

    /**
     * Gets the short names of all compartments associated with this policy,
     * sorted first by numeric tags in ascending order.
     *
     * @return the short short compartment names
     */
    public String[] getCompNames( )
    {
        // LabelCompPropertyPage reads entry i from this array, getLongCompNames and getCompTags
        // together. All three must have the same length and order, or rows mix up or the index
        // runs past the end.
        return( ((LbacLabelsObject)getServerObj()).getCompNames() );
    }

    /**
     * Gets the long names of all compartments associated with this policy,
     * sorted first by numeric tags in ascending order
     *
     * @return the long compartment names
     */
    public String[] getLongCompNames( )
    {
        // Parallel with getCompNames and getCompTags.
        return( ((LbacLabelsObject)getServerObj()).getLongCompNames() );
    }

    /**
     * Gets the numeric tags of all compartments associated with this policy,
     * sorted first by numeric tags in ascending order
     *
     * @return the compartment numeric tags
     */
    public int[] getCompTags( )
    {
        // Parallel with getCompNames. LabelCompPropertyPage wraps each tag as an Integer for the
        // numeric column.
        return( ((LbacLabelsObject)getServerObj()).getCompTags() );
    }

    // ================== Label groups access methods =========================

    /**
     * Gets the short names of all groups associated with this policy,
     * sorted first by numeric tags in ascending order.
     *
     * @return the short group names
     */
    public String[] getGroupNames( )
    {
        return( ((LbacLabelsObject)getServerObj()).getGroupNames() );
    }

    /**
     * Gets the long names of all groups associated with this policy, sorted
     * first by numeric tags in ascending order.
     *
     * @return the long group names
     */
    public String[] getLongGroupNames( )
    {
        return( ((LbacLabelsObject)getServerObj()).getLongGroupNames() );
    }

    /**
     * Gets the numeric tags all groups associated with this
     * policy, sorted first in ascending order.
     *
     * @return the numeric tags
     */
    public int[] getGroupTags( )
    {
        // Parallel with getGroupNames, getLongGroupNames and getGroupParents.
        return( ((LbacLabelsObject)getServerObj()).getGroupTags() );
    }

    /**
     * Gets the short names of the parent groups of all groups
     * associated with this policy. The entries are parallel with the
     * entries returned by getGroupNames, getLongGroupNames, and getGroupTags and
     * are sorted first in ascending order.
     *
     * @return the groups short parent names
     */
    public String[] getGroupParents( )
    {
        return( ((LbacLabelsObject)getServerObj()).getGroupParents() );
    }

    // ================== Label labels access methods =========================

    /**
     * Gets the short label names of all labels associated with this policy,
     * sorted first by numeric tags in ascending order.
     *
     * @return the labels short names
     */
    public String[] getLabelNames( )
    {
        // Parallel with getLabelTags, entry for entry.
        return( ((LbacLabelsObject)getServerObj()).getLabelNames() );
    }

    /**
     * Gets the numeric tags of all labels associated with this policy,
     * and sorted first in ascending order.
     *
     * @return the labels numeric tags
     */
    public int[] getLabelTags( )
    {
        return( ((LbacLabelsObject)getServerObj()).getLabelTags() );
    }

    // ================== Server side labels properties Set methods =================

    /**
     * Creates or resets all levels.
     *
     * @param shortLevNames Short level names
     * @param longLevNames Long level names
     * @param levTags Numeric level tags
     */
    public void setLevels(
        String[] shortLevNames,
        String[] longLevNames,
        int[]    levTags )
    {
        ((LbacLabelsObject)getServerObj()).setLevels(shortLevNames, longLevNames, levTags);
    }

    /**
     * Creates or resets all compartments.
     *
     * @param shortCompNames Short compartment names
     * @param longCompNames Long compartment names
     * @param compTags Numeric compartment tags
     */
    public void setComps(
        String[] shortCompNames,
        String[] longCompNames,
        int[]    compTags)
    {
        ((LbacLabelsObject)getServerObj()).setComps(shortCompNames, longCompNames, compTags);
    }

    /**
     * Creates or resets all groups.
     *
     * @param shortGroupNames Short group names
     * @param longGroupNames Long group names
     * @param groupTags Numeric group tags
     * @param parents Table of short names of parents
     */
    public void setGroups(
        String[] shortGroupNames,
        String[] longGroupNames,
        int[]    groupTags,
        String[] parents)
    {
        ((LbacLabelsObject)getServerObj()).setGroups(shortGroupNames, longGroupNames, groupTags, parents);
    }

    /**
     * Creates or resets all labels.
     *
     * @param shortLabelNames Short label names
     * @param labelTags Numeric label tags
     */
    public void setLabels(
        String[] shortLabelNames,
        int[]    labelTags)
    {
        ((LbacLabelsObject)getServerObj()).setLabels(shortLabelNames, labelTags);
    }


}
