set -e
mkdir -p target/classes target/test-classes
cd target
npm pack -q react-native-wechat@1.9.12
tar xzf react-native-wechat-1.9.12.tgz
(cd classes && jar xf ../package/android/libs/libammsdk.jar com)
aapt package -f -M ../AndroidManifest.xml -S ../res -I /usr/share/android-framework-res/framework-res.apk -J . -F app.ap_
javac -d classes R.java
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
(cd test-classes && jar xf ../classes.jar)
