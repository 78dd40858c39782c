<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE helpset PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN"
        "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<helpset version="2.0">
    <title>Wood decay post-processor - Help</title>
    <maps>
        <homeID>top</homeID>
        <mapref location="WufiDecayMap.jhm"/>
    </maps>
    <view>
        <name>TOC</name>
        <label>Contents</label>
        <type>javax.help.TOCView</type>
        <data>WufiDecayTOC.xml</data>
    </view>
</helpset>
