package oracle.sysman.vtd;

import java.util.Vector;

/**
 * The VtdExtrapolationAnalysis class represents an analysis of type 'Extrapolation'
 * that has been registered with VitalSigns. It defines the data specific to
 * a VitalSigns extrapolation analysis.
 *   
 */


public class VtdExtrapolationAnalysis extends VtdAnalysis
{


  /** Use a linear fit. **/
  public final static int FIT_LINEAR = 1;

  /** Use a curve fitted to a logarithmic function. **/
  public final static int FIT_LOGARITHMIC = 2;

  /** The goal of the analysis is a time. **/
  public final static int GOAL_TIME = 1;

  /** The goal of the analysis is a value. **/
  public final static int GOAL_VALUE = 2;


  private int m_goalType;
  private int m_timeGoal;
  private double m_valueGoal;
  private int m_fitType;
  private int m_instanceCount;
  /**
   * Stays null until a positive count is set or a first row is added, so getExtrInstances can
   * return null.
   */
  private Vector m_instances;
  private int m_goalTypeFlag;
  private int m_goalFlag;
  private int m_fitTypeFlag;
  private int m_extrInstanceFlag;


  /**
    Constructor.

   **/
  public VtdExtrapolationAnalysis()
  {
    // Every extrapolation analysis is created with analysis type 1.
    setType(1);
  }


  /**
    Sets the goal type of this analysis. Valid values are:
    <P><UL>
    <LI>GOAL_TIME
    <LI>GOAL_VALUE
    </UL>

    @param goalType  Goal type.

   **/
  public void setGoalType(Integer goalType)
  {
    // Each Integer or Double setter throws NullPointerException on a null argument.
    m_goalType = goalType.intValue();
  }

  /**
    Gets the goal type of this analysis.

    @return  Goal type of this analysis.

   **/
  public int getGoalType()
  {
    return m_goalType;
  }


  /**
    Sets the time goal of this analysis.
 
    @param timeGoal  Time goal.

   **/
  public void setTimeGoal(Integer timeGoal)
  {
    m_timeGoal = timeGoal.intValue();
  }

  /**
    Gets the time goal of this analysis.

    @return  Time goal.

   **/
  public int getTimeGoal()
  {
    return m_timeGoal;
  }


  /**
    Sets the value goal of this analysis.
 
    @param valueGoal  Value goal.

   **/
  public void setValueGoal(Double valueGoal)
  {
    m_valueGoal = valueGoal.doubleValue();
  }

  /**
    Gets the value goal of this analysis.

    @return  Value goal.

   **/
  public double getValueGoal()
  {
    return m_valueGoal;
  }


  /**
    Sets the fit type of this analysis.
 
    @param fitType  Fit type.

   **/
  public void setFitType(Integer fitType)
  {
    m_fitType = fitType.intValue();
  }

  /**
    Gets the fit type of this analysis.

    @return  Fit type.

   **/
  public int getFitType()
  {
    return m_fitType;
  }


  /**
    Sets the number of instance rows included in this analysis.

    @param instanceCount  Instance row count.

   **/
  protected void setExtrInstanceCount(Integer instanceCount)
  {
    m_instanceCount = instanceCount.intValue();
    // A count of zero or less creates no vector. An existing vector is never cleared here, even
    // when the new count is smaller than the rows it holds.
    if (m_instanceCount > 0 && m_instances == null)
    {
      m_instances = new Vector();
    }
  }

  /**
    Gets the number of instance rows included in this analysis.

    @return  Instance row count.

   **/
  protected int getExtrInstanceCount()
  {
    return m_instanceCount;
  }


  /**
    Sets the next extrapolation instance for this extrapolation analysis.

    @param instance  Extrapolation instance row.

   **/
  public void setExtrInstance(String instance)
  {
    // Created lazily, so rows can be added with or without a count set first.
    if (m_instances == null)
    {
      m_instances = new Vector();
    }
    m_instances.addElement(instance);
  }

  /**
    Gets a vector containing the extrapolation instance for this extrapolation analysis.

    @return  Extrapolation instance rows.

   **/
  public Vector getExtrInstances()
  {
    return m_instances;
  }


  //-------------------------------------------------------------------------
  // Flag methods
  //-------------------------------------------------------------------------


  /**
    Sets the goal type flag of this analysis.

    @param goalTypeFlag  Sets the indicator variable for the field.

   **/
  public void setGoalTypeFlag(Integer goalTypeFlag)
  {
    // The flag setters only store indicator values; no getters are declared in this class.
    m_goalTypeFlag = goalTypeFlag.intValue();
  }


  /**
    Sets the goal flag of this analysis.

    @param goalFlag  Sets the indicator variable for the field.

   **/
  public void setGoalFlag(Integer goalFlag)
  {
    m_goalFlag = goalFlag.intValue();
  }


  /**
    Sets the fit type flag of this analysis.

    @param fitTypeFlag  Sets the indicator variable for the field.

   **/
  public void setFitTypeFlag(Integer fitTypeFlag)
  {
    m_fitTypeFlag = fitTypeFlag.intValue();
  }


  /**
    Sets the extrapolation instance flag of this analysis.

    @param extrInstanceFlag  Sets the indicator variable for the field.

   **/
  public void setExtrInstanceFlag(Integer extrInstanceFlag)
  {
    m_extrInstanceFlag = extrInstanceFlag.intValue();
  }


}
