/*
 * Holds the data of one template: general fields, authorized users, parameters, objects, sites,
 * master groups, and the templates and links chosen for copying. Its clone decides which of these
 * parts the copy owns and which it shares.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;

public class VbolTemplateAttributes extends VbolRMObjectAttributes implements Cloneable
{
  //General parameters
  String             id              = "";
  String             owner           = "";
  String             refreshGroup    = "";
  String             comment         = "";
  boolean            bPublic;
  String             lastModified    = "";
  String             creationDate    = "";
  String             createdBy       = "";
  String             modifiedBy      = "";
  //Security
  Vector             authorizedUsers = new Vector();

  //Define parameters
  VxxlTemplateParamList   parameters = new VxxlTemplateParamList();
  VxxlTemplateObjectList  objects = new VxxlTemplateObjectList();
  Vector                  sites = new Vector();
  Vector                  master_groups = new Vector();
  
  // select the template
  VbolCopyTemplateNode[]  copied_templates = null;
  String[]                copied_links =     null;

  /**
   * Starts from the result of super.clone, then replaces the containers. Each master group element
   * gets its own clone in a new Vector. authorizedUsers and sites get new Vectors that still share
   * their elements, and parameters and objects use their own clone methods. copied_templates and
   * copied_links stay as shared arrays. A CloneNotSupportedException yields null, so callers must
   * handle a null copy.
   */
  public Object clone()
  {
    VbolTemplateAttributes attr = null;
    try {
      attr = (VbolTemplateAttributes)super.clone();
      if(attr != null)
      {
        attr.master_groups    = new Vector();
        for(int i = 0, size = master_groups.size(); i < size; i++)
        {
          VbolMasterGroupHolderr _master_groups = (VbolMasterGroupHolderr )master_groups.elementAt(i);
          _master_groups = (VbolMasterGroupHolderr )_master_groups.clone();
          attr.master_groups.addElement(_master_groups);
        }
        attr.authorizedUsers        = (Vector)authorizedUsers.clone();
        attr.sites                  = (Vector)sites.clone();
        attr.parameters             = (VxxlTemplateParamList)parameters.clone();
        attr.objects                = (VxxlTemplateObjectList)objects.clone();
        attr.copied_templates       = copied_templates;
        attr.copied_links           = copied_links;
      }
      return (Object)attr;
    }
    catch (CloneNotSupportedException e) {
      return (Object)null;
    }
  }
}
