package oracle.sysman.vto.lmviewer;

/**
 * The constants of the log miner viewer: the navigator type names of the kinds of search object.
 * A search object holds its search criteria (1), the results of a search (2), or both (3).
 */
public class Constants
{
  public static final int SEARCH_OBJECT_CRITERIA_ONLY = 1;
  public static final int SEARCH_OBJECT_RESULTS_ONLY = 2;
  public static final int SEARCH_OBJECT_BOTH = 3;

  private Constants()
  {
  }

  /**
   * The type name of the kind of search object, or null for an unknown kind.
   */
  public static String typeIndexToTypeName(int type)
  {
    switch (type)
    {
      case SEARCH_OBJECT_CRITERIA_ONLY:
        return "oracle_sysman_search_object_criteria_only";
      case SEARCH_OBJECT_RESULTS_ONLY:
        return "oracle_sysman_search_object_results_only";
      case SEARCH_OBJECT_BOTH:
        return "oracle_sysman_search_object_both";
      default:
        return null;
    }
  }
}
