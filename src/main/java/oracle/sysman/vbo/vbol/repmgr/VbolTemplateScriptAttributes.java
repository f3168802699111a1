/*
 * Carries the attribute values of a template-script object as public fields that callers read and
 * write directly. Strings start empty, the two vectors start empty, booleans start false, and the
 * current node and instantiation type start null. clone hands copying to the superclass and turns
 * a CloneNotSupportedException into a trace line and a null result.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * The values of the VbolTemplateScript server object.
 */
public class VbolTemplateScriptAttributes extends oracle.sysman.vbo.vbol.repmgr.VbolRMObjectAttributes implements Cloneable
{
  public java.util.Vector all_templates = new java.util.Vector();
  public boolean createProxy = false;
  public oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedTemplateNode current_template_node = null;
  public String endOffLineDate = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType instantiation_type = null;
  public String interval = "";
  public String refreshScriptName = "";
  public java.util.Vector schemas = new java.util.Vector();
  public String setupScriptName = "";
  public String snapadminProxy = "";
  public String snapadminProxyPassword = "";
  public boolean ssl = false;
  public String startDate = "";
  public String startOffLineDate = "";
  public String systemPassword = "";
  public String templateDirectory = "";
  public String template_name = "";
  public String url = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // The exception is not rethrown, so callers of clone get null and must check for it.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolTemplateScriptAttributes.clone: " + e);
      return null;
    }
  }
}
