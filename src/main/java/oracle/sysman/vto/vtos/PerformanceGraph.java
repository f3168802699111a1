package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Matrix;
import oracle.sysman.charts.Pointf;

/**
 * A class extend to oracle.sysman.charts.LineGraph to draw 
 * customized LineGraph.
 */ 
 
public class PerformanceGraph extends LineGraph
{
   /**
    * Border sizes and ideal grid spacing, in pixels.
    */
   static final int   LEFT = 65;
   static final int   RIGHT = 10;
   static final int   TOP = 30;
    
   static final int   IDEAL_GRID_SPACING_X = 30;
   static final int   IDEAL_GRID_SPACING_Y = 15;
   
   private boolean _fromCube;
   
   /**
    * Cube graphs use a taller top border and a shorter bottom border than other graphs.
    */
   static final int   TOP_OLAP = 35;
   static final int   BOTTOM = 90;
    
   static final int   BOTTOM_OLAP = 75;
   
   /**
    * Construct LineGraph.
    *
    * @param dataSource a valid datasource.
    * @param fromCube  true if this panel is from cube
    */
   public PerformanceGraph(PerformanceGraphDataSource dataSource,boolean fromCube)
   {
      super(dataSource);
      this._fromCube = fromCube;
      
      // Configure the graph
      if(!fromCube)
      {
         setTopBorder( TOP );
      } else {
         setTopBorder( TOP_OLAP );
      }
      setLeftBorder( LEFT );
      setRightBorder( RIGHT );

      if(!fromCube)
      {
         setBottomBorder( BOTTOM );
      } else {
         setBottomBorder( BOTTOM_OLAP );
      }
      setIdealGridSpacingX( IDEAL_GRID_SPACING_X );
      setIdealGridSpacingY( IDEAL_GRID_SPACING_Y );
   
      // Define the axes
      setXAxisMustStartAtZero(true);
      setYAxisMustStartAtZero(true);
      
      setXAxisInputHandleVisible(true);
   }
 
   
   /**
    * Draw the legend for chart.
    *
    * @param graphics graphics object on which to draw the
    * curve.
    * 
    * @param converter a valid coordinate converter,
    * which transforms the value in the data source
    * to the value in graphics space.
    * 
    * @param dataSource a valid data source for the graph.
    */
   protected void drawLegend( Graphics graphics,
      Matrix converter,
      LineGraphDataSource dataSource)
   {   
      Font defaultFont = graphics.getFont();
      graphics.setFont( new Font( defaultFont.getName(), Font.PLAIN,11 ));
           
      // draw the icons
      Pointf zeroPoint = new Pointf(0,0);
      converter.transform(zeroPoint);
      
      // The legend is anchored to the data origin on screen: 40 pixels left of it and 60 below it.
      int x = Math.round((zeroPoint).x) - 40;
      int y = Math.round((zeroPoint).y) + 60;
            
      String legend = dataSource.getCurveLegend( 0 );
      if (legend != null)
      {
         Color color = graphics.getColor();
         
         graphics.setColor( dataSource.getCurveColor( 0 ));  
         graphics.fillRect( x, y - 6, 4, 4 );
         graphics.drawString( legend, x + 10, y );
         graphics.setColor( color );
         
         // Each legend entry moves the next one down 15 pixels.
         y = y + 15;
      }
      
      // The retain entry appears only outside the cube view. The cast requires the source to be a
      // PerformanceGraphDataSource.
      if(!_fromCube)
      {
         legend = ((PerformanceGraphDataSource)dataSource).getRetainLegend();

         if ( legend != null )
         {
            Color color = graphics.getColor();

            graphics.setColor( ((PerformanceGraphDataSource)dataSource).getRetainColor() );
            graphics.fillRect( x, y - 6, 4, 4 );
            graphics.drawString( legend, x + 10, y );
            graphics.setColor( color );

            y = y + 15;
         }
      }

      legend = dataSource.getHighlightPointLegend();
      
      if ( legend != null )
      {
	      Color color = graphics.getColor();
	      
	      graphics.setColor( dataSource.getHighlightColor() );
         drawCrossMark( graphics, x + 2, y - 4 );
	      graphics.drawString( legend, x + 10, y );
	      graphics.setColor( color );
      }

      // Restores the caller's font, which was replaced by an 11-point plain font above.
      graphics.setFont( defaultFont );
   }
   
   
   /**
    *  Draw the line graph.
    *
    * @param graphics graphics object on which to draw the
    *    curve.
    * @param converter a valid coordinate converter,
    *   which transforms the value in the data source
    *   to the value in graphics space.
    * @param dataSource a valid data source for the graph.
    */
   protected void drawGraph(
      Graphics graphics,
      Matrix converter,
      LineGraphDataSource dataSource)
   {
      Color color=graphics.getColor();
      
      // The first point is only a line start and gets no marker; with fewer than two points
      // nothing is drawn.
      int count = dataSource.getPointCount(0);      
      //first point.
      Pointf pre = new Pointf( dataSource.getCurveX(0, 0) - xAxisStart,
                               dataSource.getCurveY(0, 0) - yAxisStart);
      converter.transform( pre );
      
      int xPre = Math.round( pre.x );
      int yPre = Math.round( pre.y );
      
      for (int i = 1; i < count; i++)
      {   
         //draw the line
         Pointf p = new Pointf(dataSource.getCurveX(0, i) - xAxisStart,
                               dataSource.getCurveY(0, i) - yAxisStart); 
         converter.transform( p );
      
         int x = Math.round(p.x);
         int y = Math.round(p.y);
         // The line always uses the curve color. The marker keeps that color unless the point's
         // action is 2.
         graphics.setColor(dataSource.getCurveColor(0));
         graphics.drawLine( xPre, yPre, x,  y);
     
         // retained objects get their own color
         if (((PerformanceGraphDataSource)dataSource).getAction(i) == 2)
         {
            graphics.setColor( ((PerformanceGraphDataSource)dataSource).getRetainColor() );
         }
    
         //draw the point
         graphics.fillRect(x - 2, y - 2, 4, 4); 
         
         xPre = x;
         yPre = y;
      }
      // Restores the caller's color.
      graphics.setColor(color);
   }
}
