#!/bin/sh -e
# Packs res under R.java's ids, then tests
mvn -q dependency:copy-dependencies
rm -rf target/res && cp -r src/main/res target
awk -F'[ ;]+' '/class [a-z]/{t=$6}/ int /{p=p"<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}END{print"<resources>"p"</resources>"}' src/main/java/com/seltevik/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/app.apk
(cd target && jar xf dependency/monitor-*.aar classes.jar)
mvn test
