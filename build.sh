#!/bin/sh
# Builds the app and runs its test.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies
mkdir -p target/gen
cp -r src/main/java/. $cap/java/. target/gen
res="-S src/main/res -S $cap/res" pkgs=
for aar in target/dependency/*.aar; do
  d=target/$(basename $aar)
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -f $d/res/values/values.xml ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  res="$res -S $d/res" pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
  -I target/dependency/android-all-*.jar -J target/gen -F target/app.apk --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
mvn test
