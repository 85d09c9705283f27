/*
 * Wraps one label and sets its text to the largest size whose wrapped height still fits the
 * label's height, found by a halving search. _initialize must run first, because through
 * _class_globals it creates _su, which every measurement in _settext needs. _designercreateview
 * then swaps the placeholder label for the one from the layout and fits the text already in it.
 * Each later call to _settext sets new text and refits it.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import anywheresoftware.b4a.BA;

public class autotextsizelabel {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public String  _class_globals() throws Exception{
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_class_globals();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.ViewWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _label,Object _props) throws Exception{
// The designer's label is kept, and the words given in the layout are fitted to it.
_lbl = _label;
_settext(BA.ObjectToString(_lbl.getObject().getText()));
return "";
}
public String  _settext(String _value) throws Exception{
float _step = 0f;
_lbl.setText(BA.ObjectToCharSequence(_value));
// Fitted in halving steps from size 72, as main's _fitbuttontext fits a button: down while the
// words are taller than the label, up while they fit.
_lbl.setTextSize((float) (72));
_step = (float) (72);
// The step is halved before each move, so it goes 36, 18, 9, 4.5, 2.25, 1.125, 0.5625, 0.28125,
// and the loop ends after those eight moves. Starting from 72, the size can therefore end anywhere
// from about 0.28 to 143.7.
while (_step>0.5) {
_step = (float) (_step/(double)2);
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_value))>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_step));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_step));
 };
 }
;
// The last step up may have gone past the height.
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_value))>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_step));
 };
return "";
}
}
