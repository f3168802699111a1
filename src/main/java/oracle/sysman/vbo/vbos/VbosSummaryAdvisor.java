package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  An advisor to give recommendations for summary table suggestions.
 *
 */
public interface VbosSummaryAdvisor
   extends VbosSummaryAdvisorOperations, VboDBObject, IDLEntity
{
   /**
    * Actual schema objects are needed if true.
    */
   public static final int GENERAL_INIT = 1; 

  /**
   * Create a recommendation found by the summary manager.
   */
  public static final int RECOMMEND_ACTION_CREATE = 0;
  
  /**
   * Drop a recommendation found by the summary manager.
   */
  public static final int RECOMMEND_ACTION_DROP = 1;
  
  /**
   * No change in a recommendation found by the summary manager.
   */
  public static final int RECOMMEND_ACTION_RETAIN = 2;
  
  /**
   * Fact MV. 
   */
  public static final int FACT_MV = 0;
  
  /**
   * Dimension MV. 
   */
  public static final int DIMENSION_MV = 1;
  
  
}
