#!/bin/sh
# Builds the app, links its resources at R.java's ids, runs the test.
set -e
mvn test-compile
m=~/.m2/repository
awk '/class/{t=$5} /int/{print "com.ralnerex.science32006:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science32006/R.java | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
