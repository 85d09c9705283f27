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
int _h = 0;
_lbl.setText(BA.ObjectToCharSequence(_value));
// Fitted as main's _fitbuttontext fits a button: from size 72, in halving steps, against the
// label height.
_lbl.setTextSize((float) (72));
_step = _lbl.getTextSize();
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_value));
while (_step>0.5 || _h>_lbl.getHeight()) {
_step = (float) (_step/(double)2);
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_value));
if (_h>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_step));
_lbl.setTextSize((float) (_lbl.getTextSize()-2));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_step));
_lbl.setTextSize((float) (_lbl.getTextSize()-2));
 };
 }
;
return "";
}
}
