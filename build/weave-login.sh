#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase process-classes). Weaves the app's login aspect
# (app.login.CheckLoginAspect: @CheckLogin / @LoginCallback methods run only for a logged-in user)
# into the compiled classes that carry those annotations, as the AspectJ plugin of the original
# Gradle build did. Uses ajc of aspectjtools (binary weaving: -inpath the annotated classes,
# -aspectpath the aspect as javac compiled it). Does nothing while the aspect is not compiled.
# usage: weave-login.sh CLASSES_DIR ASPECTJTOOLS_JAR CLASSPATH
set -euo pipefail
CLASSES=$1; TOOLS=$2; CP=$3
[ -f "$CLASSES/app/login/CheckLoginAspect.class" ] || { echo "weave-login: CheckLoginAspect not compiled, skipped"; exit 0; }
W=$(dirname "$CLASSES")/weave-login
rm -rf "$W"; mkdir -p "$W/in" "$W/aspect/app/login" "$W/out"
cp "$CLASSES"/app/login/CheckLoginAspect*.class "$W/aspect/app/login/"
n=0
while IFS= read -r f; do
  rel=${f#"$CLASSES"/}
  case "$rel" in app/login/CheckLoginAspect*) continue ;; esac
  mkdir -p "$W/in/$(dirname "$rel")"; cp "$f" "$W/in/$rel"; n=$((n+1))
done < <(grep -rlE --include='*.class' 'Lcom/bratetra/galnenia/activity/login/(CheckLogin|LoginCallback);' "$CLASSES" || true)
[ "$n" -gt 0 ] || { echo "weave-login: no annotated class, skipped"; exit 0; }
java -cp "$TOOLS" org.aspectj.tools.ajc.Main -17 -inpath "$W/in" -aspectpath "$W/aspect" \
  -classpath "$CLASSES:$CP" -d "$W/out" -Xlint:ignore
cp -r "$W/out/." "$CLASSES/"
echo "weave-login: $n classes woven with CheckLoginAspect"
