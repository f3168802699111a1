package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * The failures of the enterprise security server objects, by the hint they carry to the client:
 * the request was refused, or the directory holds no data for it. The values are those of the
 * client's EsmcEdClientException, which receives them.
 */
public class EsmsEnterpriseException extends Exception
{
  public static final int ESMS_REFUSED = 1;
  public static final int ESMS_NODATA = 5;

  public int esms_hint;

  public EsmsEnterpriseException(String reason, int hint)
  {
    super(reason);
    esms_hint = hint;
  }
}
