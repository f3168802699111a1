package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;

import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Per definition listed in oracle.sysman.charts.LineGraphDataSource,
 * the PerformanceGraphDataSource class is used as a DataSource for
 * a class extends to oracle.sysman.charts.LineGraph, which is 
 * actually the PerformanceGraph class. 
 *
 * The purpose of the class is:
 *     1) to provide necessary information(recommendations)
 *     2) to provide a set of convertions from user-friendly
 *        space(the format might be not numerical to the value
 *        in the data graphics space). 
 *        
 */
 
class PerformanceGraphDataSource implements LineGraphDataSource
{
   /* Locale messages */
   private static MessageBundle msgBundle = new MessageBundle( "Vtos" );

   /**
    * @_cumulatedSize - array of cumulative storage space(in bytes), 
    * eg. _cumulatedSize[0] = 0.0f; 
    *     _cumulatedSize[1] = x1;
    *     _cumulatedSize[2] = x1 + x2; ...
    */ 
   private float   _maxSize;
   private String  _sizeUnit;   
   private int     _recommendationNum;
   private int     _createOrRetainRecommendationNum=0;
   private float[] _cumulatedSize;  
   private float[] _cumulatedPerformanceGain;
   private int[]   _action; 

   // default constants
   static final float KBYTES = 1024.0f;
   /**
    * MBYTES is 1048576 and GBYTES is 1073741824.
    */
   static final float MBYTES = KBYTES * KBYTES;
   static final float GBYTES = MBYTES * KBYTES;
 
   /**
    * Target Info
    */
   private float   _targetSpace;
   private float   _targetPerformanceGain;
   private int     _targetIndex;
   
   public PerformanceGraphDataSource()
   {
   }
    
   /**
    * Calculate the cumulative recommendation based on the given recommendations.
    * @param recommendations set of existing recommendations.  
    * @return true if the total performance gain is positive.
    */
    
   public boolean setRecommendations( Recommendation[] recommendations )
   {
      // Arrays hold one extra entry for the origin point (0, 0); _action holds one entry per
      // recommendation.
      _createOrRetainRecommendationNum = 0;
      _recommendationNum= recommendations.length;
      
      // initialize the arrays of cumulated values
      _cumulatedSize= new float[ _recommendationNum + 1 ];
      _cumulatedPerformanceGain= new float[ _recommendationNum + 1 ];
      _action= new int[ _recommendationNum ];

      // first point of the graph, no space, no gain
      _cumulatedSize[0]= 0.0f;
      _cumulatedPerformanceGain[0]= 0.0f;
      
      // calculate the cumulated values
      for ( int i= 1; i <= _recommendationNum; i++ )
      {
         _action[i - 1] = recommendations[i-1].action;
         // Action 1 adds neither space nor gain, so its point repeats the previous one. Every
         // other action counts in _createOrRetainRecommendationNum.
         if( recommendations[i-1].action == Recommendation.ACTION_DROP )
         {
            _cumulatedSize[i]= _cumulatedSize[i - 1];
            _cumulatedPerformanceGain[i]= _cumulatedPerformanceGain[i - 1];
         }
         else
         {
            _createOrRetainRecommendationNum++;
            _cumulatedSize[i]= _cumulatedSize[i - 1] + recommendations[i - 1].storage;
            _cumulatedPerformanceGain[i]= _cumulatedPerformanceGain[i - 1] + 
                                          recommendations[i - 1].percentGain;
         }
      }
      
      /* Get Size Unit */
      if ( _cumulatedSize[_recommendationNum] < KBYTES )
      {
         _sizeUnit = msgBundle.getMessage( "5546", false );
      }
      else if (_cumulatedSize[_recommendationNum
      				] < MBYTES )
      {
         _sizeUnit = msgBundle.getMessage( "5547", false );
         for     ( int i = 0; i <= _recommendationNum; i++ )
         {
            _cumulatedSize[i] /= KBYTES;
         }
      }
      else if (_cumulatedSize[_recommendationNum
      				] < GBYTES )
      {
         _sizeUnit = msgBundle.getMessage( "5548", false );
         for     ( int i = 0; i <= _recommendationNum; i++ )
         {
            _cumulatedSize[i] /= MBYTES;
         }
      }
      else
      {
         _sizeUnit = msgBundle.getMessage( "5549", false );
         for     ( int i = 0; i <= _recommendationNum; i++ )
         {
            _cumulatedSize[i] /= GBYTES;
         }
      }
     
      _maxSize = _cumulatedSize[_recommendationNum];
      // The target starts at the last point. With no recommendations, the target index is -1 and
      // the target space is 0.
      _targetIndex = _recommendationNum - 1;
      _targetSpace = _cumulatedSize[ _targetIndex + 1 ];
      _targetPerformanceGain = _cumulatedPerformanceGain[ _targetIndex + 1 ];
      
      // Returns true only when the total gain is strictly positive.
      if(_cumulatedPerformanceGain[_recommendationNum]>0.0f) {
         return true;
      } else {   
         return false;
      }  
   }
   
   public String getUnit()
   {
      return _sizeUnit;
   }
    
   public int getTargetIndex()
   {
      return _targetIndex;
   }
   
   /** Set the target space. The corresponding target index and
    * target performance gain are derived from the given space.
    *
    * @param space the target space.
    */
   public void setTargetSpace( float space )
   {  
      _targetSpace = space;
      
      // The target index is the last recommendation that fits within the space. When sizes repeat,
      // the lowest matching point wins.
      int i=0;
      while (i <= _recommendationNum)
      {
         if( _cumulatedSize[i] < space )
         {  
            i++;
            continue;
         }
         else if( _cumulatedSize[i] == space )
         {   
             _targetIndex = i - 1;
             _targetPerformanceGain = _cumulatedPerformanceGain[i];
             break;
         }
         else // cumulated size > space
         {
             // The space lies strictly between points i-1 and i, so the denominator below is never
             // zero. For sizes 0, 2, 6 with gains 0, 10, 30 and a space of 4, the index is 0 and
             // the gain is 10 + 20 * 2/4 = 20.
             _targetIndex = i - 2;
            
	          // set target gain = preGain + "proportion of gain"
	          _targetPerformanceGain = _cumulatedPerformanceGain[i-1] +
	           ( _cumulatedPerformanceGain[i] - _cumulatedPerformanceGain[i-1] )*
              ( space - _cumulatedSize[i-1] )/
              ( _cumulatedSize[i] - _cumulatedSize[i-1] );
            break;
          }
      }
      
      // A space past the last point clamps the gain to the total, but _targetSpace keeps the value
      // given.
      if( i > _recommendationNum )
      {   
         _targetIndex = _recommendationNum - 1;
         _targetPerformanceGain = _cumulatedPerformanceGain[_recommendationNum];
      }
   }
   
   public float getTargetSpace()
   {       
      // Rounds to two decimals, so 1.236 becomes 1.24.
      return (float)Math.round(_targetSpace * 100.0f)/100.0f ;
   }
  
   public float getTargetPerformanceGain()
   {
      return (float)Math.round(_targetPerformanceGain * 100.0f)/100.0f ;
   }
   
   /**
    * Get the upper limit of the space demand
    *
    * @return a float value denoting the upper limit
    * of the space demand.
    */
   public float getMaxSize()
   {  
      // Rounds up to two decimals, so the limit is never below the data. For example, 2.501
      // becomes 2.51.
      return (float)(int)Math.ceil( _maxSize * 100.0f)/100.0f;
   }
  
   /**
    * Get the recommended action
    *
    * @param index index of the point
    * @return the action recommended for the object
    */
   public int getAction( int index )
   {  
      // The index is 1-based like the graph points, so the origin point 0 and any out-of-range
      // index give -1.
      if ( index >= 1 && index <= _action.length )
      {
         return _action[index-1];
      }
      else
      {
         return -1;
      }
   }
  
   /* The following methods are implemented from oracle.sysman.charts.LineGraphDataSource.
    *
    */
   public int getCurveCount() 
   {
      return 1;
   }
   
   public int getPointCount( int curveIndex ) 
   {
      // Ignores curveIndex because getCurveCount always returns 1.
      return   _recommendationNum + 1; // includes (0,0) point
   }

   public float getCurveX( int curveIndex, int index ) 
   {
      return _cumulatedSize[index];
   }
  
   public float getCurveY( int curveIndex, int index )
   {
      return _cumulatedPerformanceGain[index];
   }

   public Color getCurveColor( int curveIndex ) 
   {
      return Color.blue;
   }
  
   public Pointf getHighlightPoint( )
   {
      return new Pointf( _targetSpace, 
                         _targetPerformanceGain);
   }
 
   public Color getHighlightColor( )
   {
      return Color.red;
   }
  
   public Format getXAxisFormat() 
   {
      return new DecimalFormat("####.#");
   }
  
   public Format getYAxisFormat() 
   {
      return new DecimalFormat("#0.00");
   }
  
   public String getChartTitle() 
   {
      return msgBundle.getMessage("5545",false);
   }

   public String getXAxisTitle() 
   {
      // The unit appears in parentheses only after setRecommendations has set it.
      return _sizeUnit == null ? msgBundle.getMessage("4111",false)
         :(msgBundle.getMessage("4111",false)+" ("+_sizeUnit+")");
   }

   public String getYAxisTitle() 
   {
      return msgBundle.getMessage("5532",false);
   }
   
   public String getCurveLegend(int curveIndex)
   {
      return msgBundle.getMessage("5543",false);
   }

   public String getHighlightPointLegend()
   {
      return (msgBundle.getMessage("5542",false));
   }

   public String getToolTip( int curveIndex, float x, float y )
   {
      StringBuffer buf=new StringBuffer();
      DecimalFormat format=new DecimalFormat("####.##");
      format.format(new Double(x), buf, new FieldPosition(0));

      StringBuffer buf_y=new StringBuffer();
      DecimalFormat format_y=new DecimalFormat("####.##");
      // The gain is shown as an absolute value. The size is followed directly by the unit, with no
      // space.
      format_y.format(new Double(Math.abs(y)), buf_y, new FieldPosition(0));
      return MessageFormat.format(
         msgBundle.getMessage("5533",false),
         (buf + _sizeUnit), buf_y);
   }
   
   public Color getRetainColor()
   {
      return Color.green.darker();
   }
   
   public String getRetainLegend()
   {
      return msgBundle.getMessage("5544",false);
   }
}
