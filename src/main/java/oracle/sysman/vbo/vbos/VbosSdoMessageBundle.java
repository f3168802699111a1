package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the spatial objects (the VbosSdo family).
 */
class VbosSdoMessageBundle
{
  private static final MessageBundle s_bundle = new MessageBundle("VbosSdo");

  static String getMessage(String id)
  {
    return s_bundle.getMessage(id, false);
  }

  static String getMessage(String id, Object[] params)
  {
    return s_bundle.getMessage(id, false, params);
  }
}
