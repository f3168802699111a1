package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;

/**
 * VxxlTemplateParamList - the parameters of a deployment template
 * (VbolTemplateParam).
 */
public class VxxlTemplateParamList extends Vector
{
  public VxxlTemplateParamList()
  {
  }

  /**
   * Returns a new, empty parameter (status NEW).
   */
  public static VbolTemplateParam createAParam()
  {
    return new VbolTemplateParam(TemplateStatusType.NEW, "", "", "", "", "", false,
                                 new VbolUserValues[0]);
  }
}
