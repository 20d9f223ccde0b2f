#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks the AAR libraries that Maven copied to
# target/aars, puts their classes on the class path (androidx.test's monitor on the test class
# path), and makes R and the packaged resources (target/app.ap_) from res/ and theirs with aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
res=()
packages=()
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "aar/$name"
  mkdir -p "aar/$name"
  (cd "aar/$name" && jar xf "../../$aar")
  classes=classes
  [ "$name" = monitor ] && classes=test-classes
  mkdir -p "$classes"
  [ -f "aar/$name/classes.jar" ] && (cd "$classes" && jar xf "../aar/$name/classes.jar")
  if [ -d "aar/$name/res" ]; then
    res+=(-S "aar/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$name/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res "${res[@]}" -J generated-sources/r -F app.ap_
