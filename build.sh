#!/bin/sh
# Does what Gradle and the Capacitor CLI would, then runs the tests.
set -e
npm install --no-save @capacitor/android@3.9.0
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -B -q dependency:copy-dependencies
mkdir -p target/gen target/src
res="-S $cap/res"; pkgs=com.getcapacitor.android
for aar in target/dependency/*.aar; do
  dir=${aar%.aar}; unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] || continue
  find "$dir/res" -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  res="$res -S $dir/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
  -A src/main/assets -A $cap/assets -I target/dependency/android-all-*.jar \
  -J target/gen --extra-packages $pkgs -F target/app.apk
cp -r target/gen/. $cap/java/. src/main/java/. target/src/
mvn -B test
