package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
 * Each set method takes the arrays for one kind together, mirroring its get methods: short names,
 * long names and tags. setGroups also takes parent names, and setLabels takes only names and tags.
 */
public interface LbacLabelsObjectOperations extends ServerObjectOperations
{
  /** Get the policy name. */
  public String getPolicyName();
  /** Set the policy name. */
  public void setPolicyName( String new_policyName );
  /** Get the list of level short names. */
  public String[] getLevelNames();
  /** Get the list of level long names. */
  public String[] getLongLevelNames();
  /** Get the list of level tags. */
  public int[] getLevelTags();
  /** Set the list of levels. */
  public void setLevels( String[] levelNames, String[] longLevelNames, int[] levelTags );
 /** Get the list of compartment short names. */
  public String[] getCompNames();
  /** Get the list of compartment long names. */
  public String[] getLongCompNames();
  /** Get the list of comp tags. */
  public int[] getCompTags();
  /** Set the list of comps. */
  public void setComps( String[] compNames, String[] longCompNames, int[] compTags );
 /** Get the list of group short names. */
  public  String[] getGroupNames();
  /** Get the list of group long names. */
  public String[] getLongGroupNames(); 
  /** Get the list of group tags. */
  public int[] getGroupTags(); 
   /** Get the list of group parents. */
  public String[] getGroupParents();
   /** Set the list of groups. */
  public void setGroups( String[] groupNames, 
                         String[] longGroupNames,
                         int[] groupTags,                        
                         String[] groupParents);
                           
  /** Get the list of label names. */
  public  String[] getLabelNames();
  /** Get the list of label tags. */
  public int[] getLabelTags(); 
  /** Set the list of labels. */
  public void setLabels( String[] labelNames,int[] labelTags);
    /** Set the connection string. */
  public void setConnection( String connection );
}
