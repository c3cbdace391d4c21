package solrovan.cv;

import solrovan.CIE;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

public class DeuteranopiaTest extends java.applet.Applet {
	private Button ivjbtChoice1 = null;
	private Button ivjbtChoice2 = null;
	private Button ivjbtChoice3 = null;
	private Button ivjbtFinish = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel111 = null;
	private Label ivjLabel1111 = null;
	private Panel ivjpnChoice1 = null;
	private Panel ivjpnChoice2 = null;
	private Panel ivjpnChoice3 = null;
	private Panel ivjpnTest = null;
	private TextField ivjtfCorrect = null;
	private TextField ivjtfCorrectPercentage = null;
	private Label ivjLabel2 = null;
	/**
	 * Must stay 3: the three choice panels and buttons are fixed, and init throws if this changes.
	 */
	static int iNoOfConfusionPoints=3;
	Vector vConfustionLines = new Vector(5,5);
	int iNoOfConfusionLines;
	int iTestPointIndex;
	int iCorrect;
	int iTotal;
	Random rdmLines = new Random();
	Random rdmLuminance = new Random();
	CIE cie31 = new CIE(31);
	/**
	 * true means no run is in progress; the finish button toggles it.
	 */
	boolean bFinished=true;
	public class ConfusionColors{
		/**
		 * One entry per confusion point on a line, each with x, y and z coordinates in the CIE
		 * 1931 space loaded in init.
		 */
		CIE.CIEPoint[] arrayCIEPoint = new CIE.CIEPoint[iNoOfConfusionPoints];
	}
/**
 * Return the info attributes for this applet.
 * 
 * @return String
 */
public String getAppletInfo() {
	return 
	"TritanopeTest\n" + 
	"\n" + 
	"Titanope test\n" + 
	"\n" + 
	"Creation date: (4/22/2001 10:32:22 AM)\n" + 
	"@author: Sam Rivera\n";
}
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private TextField ivjtfTotal = null;
/**
 * Return the btChoice1 property value.
 * 
 * @return Button
 */
private Button getbtChoice1() {
	if (ivjbtChoice1 == null) {
		try {
			ivjbtChoice1 = new Button();
			ivjbtChoice1.setName("btChoice1");
			// user code begin {1}
			ivjbtChoice1.setBounds(70, 326, 56, 23);
			ivjbtChoice1.setLabel("Choice 1");
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjbtChoice1;
}
/**
 * Return the btChoice2 property value.
 * 
 * @return Button
 */
private Button getbtChoice2() {
	if (ivjbtChoice2 == null) {
		try {
			ivjbtChoice2 = new Button();
			ivjbtChoice2.setName("btChoice2");
			// user code begin {1}
			ivjbtChoice2.setBounds(202, 327, 56, 23);
			ivjbtChoice2.setLabel("Choice 2");
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjbtChoice2;
}
/**
 * Return the btChoice3 property value.
 * 
 * @return Button
 */
private Button getbtChoice3() {
	if (ivjbtChoice3 == null) {
		try {
			ivjbtChoice3 = new Button();
			ivjbtChoice3.setName("btChoice3");
			// user code begin {1}
			ivjbtChoice3.setBounds(331, 327, 56, 23);
			ivjbtChoice3.setLabel("Choice 3");
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjbtChoice3;
}
/**
 * Return the btFinish property value.
 * 
 * @return Button
 */
private Button getbtFinish() {
	if (ivjbtFinish == null) {
		try {
			ivjbtFinish = new Button();
			ivjbtFinish.setName("btFinish");
			ivjbtFinish.setFont(new java.awt.Font("dialog", 0, 18));
			// user code begin {1}
			ivjbtFinish.setBounds(160, 367, 132, 27);
			ivjbtFinish.setLabel("Finsih");
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjbtFinish;
}
/**
 * Return the Label1 property value.
 * 
 * @return Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(java.awt.Label.CENTER);
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
			// user code begin {1}
			ivjLabel1.setText("Results");
			ivjLabel1.setBounds(207, 408, 52, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label11 property value.
 * 
 * @return Label
 */
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setAlignment(java.awt.Label.CENTER);
			// user code begin {1}
			ivjLabel11.setText("Correct");
			ivjLabel11.setBounds(113, 441, 52, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
/**
 * Return the Label111 property value.
 * 
 * @return Label
 */
private Label getLabel111() {
	if (ivjLabel111 == null) {
		try {
			ivjLabel111 = new Label();
			ivjLabel111.setName("Label111");
			ivjLabel111.setAlignment(java.awt.Label.CENTER);
			// user code begin {1}
			ivjLabel111.setText("Total");
			ivjLabel111.setBounds(207, 440, 52, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel111;
}
/**
 * Return the Label1111 property value.
 * 
 * @return Label
 */
private Label getLabel1111() {
	if (ivjLabel1111 == null) {
		try {
			ivjLabel1111 = new Label();
			ivjLabel1111.setName("Label1111");
			ivjLabel1111.setAlignment(java.awt.Label.CENTER);
			// user code begin {1}
			ivjLabel1111.setText("Correct (%)");
			ivjLabel1111.setBounds(300, 441, 68, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel1111;
}
/**
 * Return the Label2 property value.
 * 
 * @return Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel2.setAlignment(java.awt.Label.CENTER);
			ivjLabel2.setText("Deuteranopia  Test");
			ivjLabel2.setBounds(184, 9, 131, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the pnChoice1 property value.
 * 
 * @return Panel
 */
private Panel getpnChoice1() {
	if (ivjpnChoice1 == null) {
		try {
			ivjpnChoice1 = new Panel();
			ivjpnChoice1.setName("pnChoice1");
			ivjpnChoice1.setLayout(null);
			// user code begin {1}
			ivjpnChoice1.setBackground(Color.black);
			ivjpnChoice1.setBounds(61, 259, 71, 65);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjpnChoice1;
}
/**
 * Return the pnChoice2 property value.
 * 
 * @return Panel
 */
private Panel getpnChoice2() {
	if (ivjpnChoice2 == null) {
		try {
			ivjpnChoice2 = new Panel();
			ivjpnChoice2.setName("pnChoice2");
			ivjpnChoice2.setLayout(null);
			// user code begin {1}
			ivjpnChoice2.setBackground(Color.black);
			ivjpnChoice2.setBounds(194, 258, 71, 65);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjpnChoice2;
}
/**
 * Return the pnChoice3 property value.
 * 
 * @return Panel
 */
private Panel getpnChoice3() {
	if (ivjpnChoice3 == null) {
		try {
			ivjpnChoice3 = new Panel();
			ivjpnChoice3.setName("pnChoice3");
			ivjpnChoice3.setLayout(null);
			// user code begin {1}
			ivjpnChoice3.setBackground(Color.black);
			ivjpnChoice3.setBounds(322, 259, 71, 65);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjpnChoice3;
}
/**
 * Return the pnTest property value.
 * 
 * @return Panel
 */
private Panel getpnTest() {
	if (ivjpnTest == null) {
		try {
			ivjpnTest = new Panel();
			ivjpnTest.setName("pnTest");
			ivjpnTest.setLayout(null);
			// user code begin {1}
			ivjpnTest.setBackground(Color.black);
			ivjpnTest.setBounds(57, 47, 346, 193);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjpnTest;
}
/**
 * Return the tfCorrect property value.
 * 
 * @return TextField
 */
private TextField gettfCorrect() {
	if (ivjtfCorrect == null) {
		try {
			ivjtfCorrect = new TextField();
			ivjtfCorrect.setName("tfCorrect");
			// user code begin {1}
			ivjtfCorrect.setBounds(124, 472, 42, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjtfCorrect;
}
/**
 * Return the tfCorrectPercentage property value.
 * 
 * @return TextField
 */
private TextField gettfCorrectPercentage() {
	if (ivjtfCorrectPercentage == null) {
		try {
			ivjtfCorrectPercentage = new TextField();
			ivjtfCorrectPercentage.setName("tfCorrectPercentage");
			// user code begin {1}
			ivjtfCorrectPercentage.setBounds(306, 472, 53, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjtfCorrectPercentage;
}
/**
 * Called whenever the part throws an exception.
 * 
 * @param exception
 *            java.lang.Throwable
 */
private void handleException(Throwable exception) {
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// user code begin {1}
	// user code end
	this.getbtChoice1().addActionListener(ivjEventHandler);
	this.getbtChoice2().addActionListener(ivjEventHandler);
	this.getbtChoice3().addActionListener(ivjEventHandler);
	this.getbtFinish().addActionListener(ivjEventHandler);
}
/**
 * Initialize the applet.
 */
public void init() {
	try {
		super.init();
		setName("TritanopeTest");
		setLayout(null);
		setBackground(Color.darkGray);
		setSize(472, 507);
		add(getpnTest(), getpnTest().getName());
		add(getpnChoice1(), getpnChoice1().getName());
		add(getpnChoice2(), getpnChoice2().getName());
		add(getpnChoice3(), getpnChoice3().getName());
		add(getbtChoice1(), getbtChoice1().getName());
		add(getbtChoice2(), getbtChoice2().getName());
		add(getbtChoice3(), getbtChoice3().getName());
		add(getbtFinish(), getbtFinish().getName());
		add(getLabel1(), getLabel1().getName());
		add(getLabel11(), getLabel11().getName());
		add(getLabel111(), getLabel111().getName());
		add(getLabel1111(), getLabel1111().getName());
		add(gettfCorrect(), gettfCorrect().getName());
		add(gettfTotal(), gettfTotal().getName());
		add(gettfCorrectPercentage(), gettfCorrectPercentage().getName());
		add(getLabel2(), getLabel2().getName());
		initConnections();
		// user code begin {1}
		//parse input confusion data
		String strCIEData =
			" 0.3226\t0.1699\t0.5075"
				+ " 0.2951\t0.1844\t0.5205"
				+ " 0.2274\t0.2203\t0.5523"
				+ " 0.3846\t0.2075\t0.4079"
				+ " 0.307\t0.2539\t0.4391"
				+ " 0.2334\t0.298\t0.4686"
				+ " 0.4116\t0.2443\t0.3441"
				+ " 0.3119\t0.3093\t0.3788"
				+ " 0.2388\t0.357\t0.4042"
				+ " 0.4815\t0.2903\t0.2282"
				+ " 0.3498\t0.3894\t0.2608"
				+ " 0.2692\t0.4501\t0.2807"
				+ " 0.5641\t0.3515\t0.0844"
				+ " 0.4093\t0.4908\t0.0999"
				+ " 0.315\t0.5758\t0.1092";
		  iNoOfConfusionLines = 5;
		  // The parsing and the three choice buttons both assume exactly three points per
		  // confusion line.
		  if(iNoOfConfusionPoints!=3){
		  	System.out.println("iNoOfConfusionPoints is not correct");
		  	throw new VerifyError();
		  }
		StringTokenizer stColorPoints = new StringTokenizer(strCIEData);
		int iNoOfTotalTokens = stColorPoints.countTokens();
		
		// The data must hold exactly 5 lines times 3 points times 3 coordinates, 45 numbers; any
		// other count aborts loading before the loop could run out of tokens.
		if(iNoOfTotalTokens!=iNoOfConfusionLines*iNoOfConfusionPoints*3){
			System.out.println("confusion line data size error");
			throw new VerifyError();
		}
		for (int i = 0; i < iNoOfConfusionLines; i++) {
			ConfusionColors ccColors = new ConfusionColors();
			for (int j = 0; j < iNoOfConfusionPoints; j++) {
				CIE.CIEPoint ciePoint = new CIE.CIEPoint();
				// Tokens are read x, y, z for each point in order, so each group of three numbers
				// in the string is one point and each five groups of three points one line.
				ciePoint.dx = new Double(stColorPoints.nextToken()).doubleValue();
				ciePoint.dy = new Double(stColorPoints.nextToken()).doubleValue();
				ciePoint.dz = new Double(stColorPoints.nextToken()).doubleValue();
				ccColors.arrayCIEPoint[j] = ciePoint;
			}
			vConfustionLines.addElement(ccColors);
		}
		// The finish button starts labelled Start because bFinished begins true; the first press
		// flips it to false and begins a run.
		ivjbtFinish.setLabel("Start");
		
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		// user code begin {2}
		// user code end
		handleException(ivjExc);
	}
}
public static void main(String[] args) {
	try {
		java.awt.Frame frame = new java.awt.Frame();

		java.applet.Applet aDeuteranopiaTest;
		// main loads this applet by name and instantiates it through Beans, which calls init.
		Class iiCls = Class.forName("solrovan.cv.DeuteranopiaTest");
		ClassLoader iiClsLoader = iiCls.getClassLoader();
		aDeuteranopiaTest =
			(java.applet.Applet) java.beans.Beans.instantiate(iiClsLoader, "solrovan.cv.DeuteranopiaTest");
		frame.add("Center", aDeuteranopiaTest);
		frame.setSize(aDeuteranopiaTest.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// The frame is enlarged by its insets after it is shown, because insets are only known
		// once the native window exists, so the applet area keeps its full size.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.applet.Applet");
		exception.printStackTrace(System.out);
	}
}
public void paint(Graphics g) {
	super.paint(g);
}
public void drawTest() {
	// generate random confusion line number
	int iConfusionLineNoIndex = (int)( Math.random()*vConfustionLines.size() );
	if(iConfusionLineNoIndex==vConfustionLines.size())
		iConfusionLineNoIndex--;
	ConfusionColors ccColors;
	//get  confusion line coordinates 
	ccColors =  (ConfusionColors)vConfustionLines.elementAt(iConfusionLineNoIndex);
	//generate colors with a single confusion line
	double rgb[][] =new double[iNoOfConfusionPoints][]; 
	for(int i=0;i<iNoOfConfusionPoints;i++)
	{
		// Each confusion point is converted to an unnormalized RGB triple of three channels; later
		// loops read indexes 0 to 2 of it.
		rgb[i] = cie31.ConvertCIEtoRGBHonestNoNorm(ccColors.arrayCIEPoint[i]);
	}
	// convert confusion colors to LMS and normalize
	double[][] LMS =new double[iNoOfConfusionPoints][];
		for(int i=0;i< iNoOfConfusionPoints;i++){
			LMS[i]= cie31.convertCIE31toLMS(ccColors.arrayCIEPoint[i]);
		}
	//compute L+M version
		double[] Lplusm = new double[iNoOfConfusionPoints];
		for(int i=0;i<iNoOfConfusionPoints;i++){
			// Only the first two LMS components are summed; the third is not used here.
			Lplusm[i] = LMS[i][0]+LMS[i][1];
		}
	
	//mapping colors to RGB display <0,256>
	double maxRGB=0;
	for(int i=0;i<iNoOfConfusionPoints;i++){
		for(int j=0;j<3;j++){
			// Dividing each color by its L+M sum makes the three choices equal in L+M before
			// scaling, so only the S and red-green differences along the confusion line remain to
			// tell them apart.
			rgb[i][j]/=Lplusm[i];
			maxRGB = Math.max(rgb[i][j], maxRGB);
		}
	}
	
	// The scale maps the brightest channel across all three colors to between 127.5 and 255, so no
	// channel passes 255; for example maxRGB 2.0 with a random factor of 0.75 gives a scale of
	// 95.6. A negative channel from the conversion would still make the Color constructor throw.
	double dScale = (255/maxRGB)*(0.5+ 0.5*Math.random());
	Color[] arbgColors = new Color[iNoOfConfusionPoints];
	for(int i=0;i<iNoOfConfusionPoints;i++){
		arbgColors[i] = 
					new Color((int)(rgb[i][0]*dScale),
							(int)(rgb[i][1]*dScale),
							(int) (rgb[i][2]*dScale));
	}
//		 draw three choices
	Graphics grDrawingContext;
	// Panels are painted directly through getGraphics rather than in paint, so the colors vanish
	// if a panel is repainted by the system, and a panel that is not yet displayed returns null
	// here.
	grDrawingContext = ivjpnChoice1.getGraphics();
	grDrawingContext.setColor(arbgColors[0]);
	Dimension dimContainer = ivjpnChoice1.getSize();
	grDrawingContext.fillRect(0, 0, dimContainer.width, dimContainer.height);
	grDrawingContext.dispose();

	grDrawingContext = ivjpnChoice2.getGraphics();
	grDrawingContext.setColor(arbgColors[1]);
	dimContainer = ivjpnChoice2.getSize();
	grDrawingContext.fillRect(0, 0, dimContainer.width, dimContainer.height);
	grDrawingContext.dispose();

	grDrawingContext = ivjpnChoice3.getGraphics();
	grDrawingContext.setColor(arbgColors[2]);
	dimContainer = ivjpnChoice3.getSize();
	grDrawingContext.fillRect(0, 0, dimContainer.width, dimContainer.height);
	grDrawingContext.dispose();

	// draw test image
	//randomly select a one of three points
	iTestPointIndex = (int)(Math.random()*iNoOfConfusionPoints);
	if(iTestPointIndex==iNoOfConfusionPoints)
		iTestPointIndex--;
	//scale confusion colors
	double dTestScale = (255/maxRGB)*(0.5+ 0.5*Math.random());
	//set color
	grDrawingContext = ivjpnTest.getGraphics();
	// determine luminance
	double dLuminance = 0.5+Math.random()*(0.5);
	// The test patch uses its own random scale, independent of the choice panels, so brightness
	// alone cannot identify which choice matches.
	grDrawingContext.setColor(
				new Color(	(int)(rgb[iTestPointIndex][0]*dTestScale),
							(int)(rgb[iTestPointIndex][1]*dTestScale),
							(int)(rgb[iTestPointIndex][2]*dTestScale)
				)
	);
	dimContainer = ivjpnTest.getSize();
	grDrawingContext.fillRect(0, 0, dimContainer.width, dimContainer.height);
	grDrawingContext.dispose();
	
}
public void btChoice1_ActionEvents() {
	// Each choice press counts one answer and scores it against the index of the point used for
	// the test patch, then draws the next test.
	iTotal++;
	if(iTestPointIndex==0)
		iCorrect++;
	drawTest();
}
/**
 * connEtoC1:  (btChoice1.action.actionPerformed(java.awt.event.ActionEvent) --> DeuteranopiaTest.btChoice1_ActionEvents()V)
 */
private void connEtoC1() {
	try {
		this.btChoice1_ActionEvents();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public void start() {
	// user code begin {1}
	// user code end
	super.start();
}
public void btChoice2_ActionEvents() {
	iTotal++;
	if(iTestPointIndex==1)
		iCorrect++;
	drawTest();
}
public void btChoice3_ActionEvents() {
	iTotal++;
	if(iTestPointIndex==2)
		iCorrect++;
	drawTest();
}
/**
 * Handles events for the ActionListener interface.
 */
class IvjEventHandler implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		// The handler compares the event source with each lazily created button; the getters
		// return the same instance each time once created.
		if (e.getSource() == DeuteranopiaTest.this.getbtChoice1())
			connEtoC1();
		if (e.getSource() == DeuteranopiaTest.this.getbtChoice2())
			connEtoC2();
		if (e.getSource() == DeuteranopiaTest.this.getbtChoice3())
			connEtoC3();
		if (e.getSource() == DeuteranopiaTest.this.getbtFinish())
			connEtoC4();
	};
}
/**
 * connEtoC2:  (btChoice2.action.actionPerformed(java.awt.event.ActionEvent) --> DeuteranopiaTest.btChoice2_ActionEvents()V)
 */
private void connEtoC2() {
	try {
		this.btChoice2_ActionEvents();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (btChoice3.action.actionPerformed(java.awt.event.ActionEvent) --> DeuteranopiaTest.btChoice3_ActionEvents()V)
 */
private void connEtoC3() {
	try {
		this.btChoice3_ActionEvents();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (btFinish.action.actionPerformed(java.awt.event.ActionEvent) --> DeuteranopiaTest.btFinish_ActionEvents()V)
 */
private void connEtoC4() {
	try {
		this.btFinish_ActionEvents();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public void btFinish_ActionEvents() {
	// Pressing this button alternates between starting a run and showing its results.
	bFinished = !bFinished;
	if(bFinished)
	{
		ivjbtFinish.setLabel("Start");
		ivjtfCorrect.setText(String.valueOf(iCorrect));
		ivjtfTotal.setText(String.valueOf(iTotal));
		// no answers given yet: report 0% instead of dividing by zero
		ivjtfCorrectPercentage.setText(String.valueOf(iTotal == 0 ? 0 : iCorrect*100/iTotal));
	}
	else
	{
		// The first test is drawn before the counters reset, so the answer counts only start with
		// the next choice button press.
		drawTest();
		iCorrect=0;
		iTotal=0;
		ivjbtFinish.setLabel("Finish");
		
	}
	
	
	
	
}
/**
 * Return the tfTotal property value.
 * 
 * @return TextField
 */
private TextField gettfTotal() {
	if (ivjtfTotal == null) {
		try {
			ivjtfTotal = new TextField();
			ivjtfTotal.setName("tfTotal");
			// user code begin {1}
			ivjtfTotal.setBounds(211, 472, 42, 23);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjtfTotal;
}
}
